/*
 * Holds one flat menu entry with no nested entries, and every field must be passed because none
 * has a default.
 */
package com.health.commonlibrary.bean

data class GovMenuChild(
        var doctorMenuId: String,
        var id: String,
        var ileaf: Int,
        var iopen: Int,
        var menuLevel: Int,
        var menuName: String,
        var menuicon: String,
        var prentId: String,
        var shortcuts: Int,
)
