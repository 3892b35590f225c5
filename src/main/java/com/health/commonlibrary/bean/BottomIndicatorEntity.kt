/*
 * Pairs mutable position and name with two fixed Int values.
 */
package com.health.commonlibrary.bean

data class BottomIndicatorEntity(
    var position:Int,
    var name:String,
    val resBlue:Int,
    val resGrey:Int
)
