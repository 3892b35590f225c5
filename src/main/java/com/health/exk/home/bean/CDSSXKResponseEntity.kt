/*
 * Both fields are nullable, but when omitted they default to an empty list and an empty string.
 */
package com.health.exk.home.bean

data class CDSSXKResponseEntity(
    val data: List<Data>? = mutableListOf(),
    val level: String? = ""
)
