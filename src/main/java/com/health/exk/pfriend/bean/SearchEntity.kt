/*
 * Holds one search result as a flat record whose constructor properties drive the generated
 * equals, hashCode, copy and toString; only deptName, titleName and content may be null.
 */
package com.health.exk.pfriend.bean

data class SearchEntity(
    val authStatus: String,
    val deptName: String?,
    val dept_type: String,
    val docIcon: String,
    val hospitalid: String,
    val hospitalname: String,
    val id: String,
    val inGroupStatus: Int,
    val name: String,
    val title: String,
    val titleName: String?,
    val wy_accid: String,
    val wy_token: String,
    val content: String?,
    val isDel: Int,
    val pic: String,
    val wytid: String,
    val birth: String,
    val card: String,
    val cardType: String,
    val createTime: String,
    val doctorId: String,
    val gender: Int,
    val isign: Int,
    val phone: String,
    val pid: String,
    var letter: String,
    val code: String
)
