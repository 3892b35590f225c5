/*
 * One menu entry carrying its ThirdMenuEntity children in childList; no field is nullable or
 * defaulted, so every value must be supplied.
 */
package com.health.commonlibrary.bean

data class SecondMenuEntity(
    val doctorMenuId: String,
    val id: String,
    val ileaf: Int,
    val iopen: Int,
    val menuLevel: Int,
    val menuName: String,
    val menuicon: String,
    val prentId: String,
    val priority: Int,
    val shortcuts: Int,
    val childList: List<ThirdMenuEntity>,
)
