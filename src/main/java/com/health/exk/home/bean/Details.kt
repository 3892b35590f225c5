/*
 * Pairs a typed list of Drug entries with an untyped operation list.
 */
package com.health.exk.home.bean

data class Details(
    val drug: List<Drug>,
    val operation: List<Any>
)
