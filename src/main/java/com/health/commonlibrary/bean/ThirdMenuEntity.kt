/*
 * Immutable menu record with no nullable fields, so every value must be given; childList nests
 * CommonMenuEntity items.
 */
package com.health.commonlibrary.bean

data class ThirdMenuEntity(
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
    val childList: List<CommonMenuEntity>
)
