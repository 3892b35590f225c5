/*
 * Immutable patient record whose fields all default to empty strings or zero, so an instance can
 * be built with no arguments.
 */
package com.health.commonlibrary.bean

data class Patient (
    val birth: String = "",
    val card: String = "",
    val cardType: String = "",
    val createTime: String = "",
    val doctorId: String = "",
    val gender: Int = 0,
    val isign: Int = 0,
    val name: String = "",
    val phone: String = "",
    val pid: String = "",
    val age: Int = 0,
    val clinicId: String = "",
    val avatar: String = ""
)
