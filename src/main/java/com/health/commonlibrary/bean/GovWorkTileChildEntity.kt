/*
 * Holds one child menu entry as a mutable data class with value-based equality.
 */
package com.health.commonlibrary.bean

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor for this class.
 */
data class GovWorkTileChildEntity(
    var doctorMenuId: String ="",  //医生id
    var id: String ="",   //子集id
    var ileaf: Int = 0,
    var iopen: Int = 0,
    var menuLevel: Int = 0,
    var menuName: String ="",     //子集名称
    var menuicon: String ="",     //图标名称
    var prentId: String ="",
    var priority: Int = 0,
    var remark: String ="",
    var shortcuts: Int = 0,
    var iread: Int = 0,
    var pathUrl: String = "",
){}
