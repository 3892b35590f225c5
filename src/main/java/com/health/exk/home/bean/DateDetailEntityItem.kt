/*
 * Holds one time slot: start and end strings, an item resource id and a remaining count.
 */
package com.health.exk.home.bean

data class DateDetailEntityItem(
    val endTime: String,
    val itemResourceId: String,
    val remainCount: Int,
    val startTime: String
)
