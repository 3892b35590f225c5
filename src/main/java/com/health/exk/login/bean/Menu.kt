/*
 * Immutable menu entry whose data-class equality compares all six fields by value.
 */
package com.health.exk.login.bean

data class Menu(
    val doctorMenuId: String,
    val id: String,
    val iopen: Int,
    val menuName: String,
    val menuicon: String,
    val shortcuts: Int
)
