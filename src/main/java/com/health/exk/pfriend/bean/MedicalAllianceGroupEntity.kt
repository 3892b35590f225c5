/*
 * Holds one group record; only letter is reassignable after construction.
 */
package com.health.exk.pfriend.bean

data class MedicalAllianceGroupEntity(
    val content: String?,
    val id: String,
    val isDel: Int,
    val name: String,
    val pic: String,
    val wytid: String,
    var letter:String
)
