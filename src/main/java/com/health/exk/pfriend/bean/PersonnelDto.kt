/*
 * Holds one person's record; all eleven fields are read-only and non-null, and data-class equality
 * compares each of them.
 */
package com.health.exk.pfriend.bean

data class PersonnelDto(
    val age: Int,
    val birth: String,
    val card: String,
    val cardType: String,
    val createTime: String,
    val doctorId: String,
    val gender: Int,
    val isign: Int,
    val name: String,
    val phone: String,
    val pid: String
)
