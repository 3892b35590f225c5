/*
 * Holds one flat, read-only record of patient, doctor, department and timing values as a Kotlin
 * data class, so equality, hashing, copy and toString cover every property and no behaviour lives
 * here.
 */
package com.health.commonlibrary.bean

/**
 * Every property has a default, so the class can be built with no arguments, giving 0 for each Int
 * and an empty string for each String; the String properties still accept null, so readers must
 * check for it, while Int values such as status or gender are never null.
 */
data class MainSuitEntity(
        val age: Int = 0,
        val appointmentTime: String? = "",
        val assessmentcontent: String? = "",
        val avatar: String? = "",
        val birth: String? = "",
        val createTime: String? = "",
        val day: Int = 0,
        val deptName: String? = "",
        val deptType: String? = "",
        val diseaseDescription: String? = "",
        val doctorId: String? = "",
        val doctorName: String? = "",
        val fileUrls: String? = "",
        val gender: Int = 0,
        val handlingOpinions: String? = "",
        val id: String? = "",
        val idcard: String? = "",
        val inqType: Int = 0,
        val inquiryType: Int = 0,
        val mainsuit: String? = "",
        val memberId: String? = "",
        val objectiveExam: String? = "",
        val orderNumber: String? = "",
        val patientName: String? = "",
        val pid: String? = "",
        val receiveDate: String? = "",
        val responseOften: String? = "",
        val sourceId: String? = "",
        val status: Int = 0,
        val timeEnd: String? = "",
        val timeStart: String? = "",
        val updateTime: String? = "",
        val withinClass: String? = ""
)
