/*
 * Immutable menu record; all ten non-null fields must be supplied, having no defaults.
 */
package com.health.commonlibrary.bean

data class CommonMenuEntity(
    val doctorMenuId: String,
    val id: String,
    val ileaf: Int,
    val iopen: Int,
    val menuLevel: Int,
    val menuName: String,
    val menuicon: String,
    val prentId: String,
    val priority: Int,
    val shortcuts: Int
)
