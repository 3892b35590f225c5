/*
 * Holds one doctor record as read-only values, passed around as a single immutable object; only
 * departmentName and titleName are nullable, so every other property must be supplied when an
 * instance is built.
 */
package com.health.exk.home.referral.bean

/**
 * Because it is a data class, equals and hashCode compare every constructor property, so two
 * entries are equal only when all fields match, and toString prints every value.
 */
data class ChooseDoctorEntity(
    val authStatus: String,
    val authTime: String,
    val city: String,
    val code: String,
    val createTime: String,
    val departmentId: String,
    val departmentName: String?,
    val deptName: String,
    val deptType: String,
    val display: Int,
    val docIcon: String,
    val doctorGood: String,
    val gender: Int,
    val hiscode: String,
    val hospitalid: String,
    val hospitalname: String,
    val ibatch: Int,
    val iclinical: Int,
    val id: String,
    val idcard: String,
    val idel: String,
    val iexpert: Int,
    val ifAio: Int,
    val iopenImagetext: Int,
    val iopenVideo: Int,
    val iopenVoice: Int,
    val iremote: Int,
    val isCanQuery: Int,
    val name: String,
    val password: String,
    val personalIntroduction: String,
    val phone: String,
    val province: String,
    val qrCode: String,
    val sort: Int,
    val title: String,
    val titleName: String?,
    val type: String,
    val updateTime: String,
    val wyAccid: String,
    val wyToken: String
)
