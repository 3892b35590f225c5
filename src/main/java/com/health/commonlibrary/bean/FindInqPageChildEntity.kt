/*
 * Holds one inquiry-list record as a Gson-mapped value whose only mutable member is unreadStatus,
 * so it can change after parsing.
 */
package com.health.commonlibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and absent JSON keys
 * keep empty strings, zeros or false; clinicid is read from either the "clinicid" or the
 * "clinicId" key and stays null when both are missing.
 */
data class FindInqPageChildEntity(

    val age: Int = 0,
    val appointmentTime: String = "",
    val assessmentcontent: String = "",
    val avatar: String = "",
    val completeDate: String = "",
    val createTime: String = "",
    val day: Int = 0,
    val deptName: String = "",
    val deptType: String = "",
    val diseaseDescription: String = "",
    val doctorId: String = "",
    val doctorName: String = "",
    val evaluateStatus: Int = 0,
    val fileUrls: String = "",
    val gender: Int = 0,
    val handlingOpinions: String = "",
    val id: String = "",
    val inqType: Int = 0,
    val inquiryType: Int = 0,
    val mainsuit: String = "",
    val memberId: String = "",
    val objectiveExam: String = "",
    val orderNumber: String = "",
    val patientName: String = "",
    val pid: String = "",
    val reason: String = "",
    val receiveDate: String = "",
    val refundStatus:Int=0,
    val responseOften: String = "",
    val sourceId: String = "",
    val status: Int = 0,
    val timeEnd: String = "",
    val timeStart: String = "",
    val updateTime: String = "",
    val withinClass: String = "",
    @SerializedName(value = "clinicid", alternate = ["clinicId"])
    val clinicid: String? = null,
    var unreadStatus:Boolean = false
)
