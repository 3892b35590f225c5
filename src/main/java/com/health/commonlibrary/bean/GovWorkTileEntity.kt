/*
 * Groups a menu's name and level with its nullable list of child entries.
 */
package com.health.commonlibrary.bean

data class GovWorkTileEntity(
    var childList: List<GovWorkTileChildEntity>?,
    var ileaf: Int,
    var menuLevel: Int,
    var menuName: String
) {
}
