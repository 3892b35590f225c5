/*
 * Holds one record's fields as read-only properties, with no behaviour beyond the equals,
 * hashCode, copy and toString that a Kotlin data class generates.
 */
package com.health.exk.home.bean

/**
 * Six parameters have no default: amt, height, weight, reVisit, longRxFlag and unreadStatus. Every
 * constructor call must pass them, though the nullable ones may be given null. The other
 * parameters fall back to an empty string, zero or an empty list. Since images is mutable,
 * changing its contents also changes equals and hashCode.
 */
data class FollowUpEntity(
    val accId: String? = "",
    val age: String? = "",
    val allergyhistorydesc: String? = "",
    val amt: Double?,
    val assessmentcontent: String? = "",
    val createTime: String? = "",
    val deptName: String? = "",
    val deptType: String? = "",
    val diseaseImages: String? = "",
    val doctorId: String? = "",
    val doctorName: String? = "",
    val drugHospitalId: String? = "",
    val drugType: String? = "",
    val gender: Int? = 0,
    val height: Double?,
    val hospitalId: String? = "",
    val hospitalName: String? = "",
    val id: String? = "",
    val idcard: String? = "",
    val images: MutableList<Image>? = mutableListOf(),
    val inqType: Int? = 0,
    val longRxFlag: Boolean,
    val mainsuit: String? = "",
    val name: String? = "",
    val operatorId: String? = "",
    val orderNumber: String? = "",
    val pastillnessdesc: String? = "",
    val provinceFlag: Int? = 0,
    val reVisit: ReVisit?,
    val registNumber: String? = "",
    val registSource: Int? = 0,
    val source: String? = "",
    val status: Int? = 0,
    val subStatus: Int? = 0,
    val telephone: String? = "",
    val unreadStatus: Boolean,
    val weight: Double?,
    val wyToken: String? = ""
)
