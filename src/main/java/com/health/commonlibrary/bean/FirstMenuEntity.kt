/*
 * Describes one menu entry, with its name, icon, level, ordering and integer flags, and holds its
 * child entries in childList.
 */
package com.health.commonlibrary.bean

/**
 * Every field is required and non-null.
 */
data class FirstMenuEntity(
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
    val childList: List<SecondMenuEntity>
)
