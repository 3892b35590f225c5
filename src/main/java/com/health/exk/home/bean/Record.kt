/*
 * Holds one record's member, hospital, department, item, fee and time details as an immutable
 * value with no logic of its own.
 */
package com.health.exk.home.bean

/**
 * All 31 properties are non-null vals, so each must be given when the object is built, and the
 * generated equals, hashCode and copy use every one of them.
 */
data class Record(
    val checkType: Int,
    val clinicId: String,
    val code: String,
    val cost: Double,
    val createTime: String,
    val createdBy: String,
    val creator: String,
    val curStatus: Int,
    val deptId: String,
    val deptName: String,
    val deptType: String,
    val doctorId: Int,
    val examAddress: String,
    val examFee: Double,
    val hospitalId: String,
    val hospitalName: String,
    val id: String,
    val itemId: String,
    val itemName: String,
    val itemType: Int,
    val memberAge: String,
    val memberGender: Int,
    val memberId: String,
    val memberName: String,
    val memberPhone: String,
    val orderId: String,
    val pid: String,
    val updateTime: String,
    val yydate: String,
    val startTime:String,
    val endTime:String
)
