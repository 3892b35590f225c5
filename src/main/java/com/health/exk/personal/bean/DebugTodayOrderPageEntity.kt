/*
 * Holds one page of today-order records plus paging counts stored as strings.
 */
package com.health.exk.personal.bean

data class DebugTodayOrderPageEntity(
    var records: ArrayList<DebugTodayOrderItemEntity> = arrayListOf(),
    val total: String = "0",
    val size: String = "0",
    val current: String = "1",
    val pages: String = "0",
)
