/*
 * Holds one menu entry with parent id, level, priority and child entries.
 */
package com.health.commonlibrary.bean

/**
 * Children are FirstMenuEntity values, not DoctorMenuEntity.
 */
data class DoctorMenuEntity(val doctorMenuId: String, val id: String, val ileaf: Int, val iopen: Int, val menuLevel: Int,
                            val menuName: String, val menuicon: String, val prentId: String, val priority: Int, val shortcuts: Int, val childList: List<FirstMenuEntity>)
