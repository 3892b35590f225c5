/*
 * Data holder of ids, times, status and version fields; only orderStatus, reportType and
 * firstReport are var and can change after creation, the last two nullable.
 */
package com.health.exk.home.v2.entity

data class ReviewPrescriptionEntity(
    val clinicId: String,
    val createTime: String,
    val doctorId: String,
    val endTime: String,
    val examineId: String,
    val id: String,
    var orderStatus: String,
    val qdDoctorId: String,
    val status: String,
    val type: Int,
    val version: Int,
    var reportType: String?,
    var firstReport: String?,
    val recordId: String
)
