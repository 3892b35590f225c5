/*
 * Holds a menu entry whose childList nests further entries, forming a tree.
 */
package com.health.commonlibrary.bean

/**
 * Every property has a default, so it can be built with no arguments.
 */
data class GovMenu(
    var childList: List<GovMenu>? = null,
    var doctorMenuId: String? = "",
    var id: String? = "",
    var ileaf: Int = 0,
    var iopen: Int = 0,
    var menuLevel: Int = 0,
    var menuName: String = "",
    var menuicon: String = "",
    var icon : Int = 0,
    var pathUrl: String = "",
    var prentId: String = "",
    var shortcuts: Int = 0
)
