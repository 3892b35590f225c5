/*
 * Data holder for one doctor entry with hospital, department, title and account fields.
 */
package com.health.exk.pfriend.bean

/**
 * Only letter and code can be reassigned after construction; deptName and titleName may be null.
 */
data class DoctorFriendEntity(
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
    var letter: String,
    var code: String
)
