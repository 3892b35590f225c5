/*
 * Data holder for one person's signing record with identity and contact fields.
 */
package com.health.exk.pfriend.bean

/**
 * letter is the only field that can be reassigned after construction.
 */
data class FamilySigningEntity(
    val birth: String,
    val card: String,
    val cardType: String,
    val createTime: String,
    val doctorId: String,
    val gender: Int,
    val isign: Int,
    val name: String,
    val phone: String,
    val pid: String,
    var letter: String
)
