/*
 * Describes one calendar day as a date string plus numeric day, month, week and status, and a week
 * label.
 */
package com.health.exk.home.bean

data class DateEntityItem(
    val date: String,
    val day: Int,
    val month: Int,
    val status: Int,
    val week: Int,
    val weekStr: String
)
