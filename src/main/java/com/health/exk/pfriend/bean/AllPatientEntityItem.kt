/*
 * Data holder for one named group and its PersonnelDto list; only groupName can be reassigned.
 */
package com.health.exk.pfriend.bean

data class AllPatientEntityItem(
    val createTime: String,
    val doctorId: String,
    val enable: Int,
    var groupName: String,
    val id: String,
    val personNumber: String?,
    val personnelDtoList: List<PersonnelDto>,
    val updteTime: String
)
