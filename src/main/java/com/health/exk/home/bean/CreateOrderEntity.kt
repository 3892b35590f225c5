/*
 * Immutable pair of non-null code and id strings with generated value equality.
 */
package com.health.exk.home.bean

data class CreateOrderEntity (
    val code: String,
    val id: String
)
