/*
 * Holds one immutable record of an order and clinic status change: before and after status values,
 * order, clinic and transaction identifiers, patient and doctor details, and the login phone and
 * environment.
 */
package com.health.exk.personal.bean

/**
 * Every property defaults to an empty string, or 0L for operateTimestamp, so callers may pass any
 * subset by name. Kotlin also generates a no-argument constructor.
 */
data class DebugOrderStatusHistoryEntity(
    val recordId: String = "",
    val recordDate: String = "",
    val operateTime: String = "",
    val operateTimestamp: Long = 0L,
    val clinicId: String = "",
    val orderNumber: String = "",
    val drugOrderNumber: String = "",
    val transactionId: String = "",
    val patientName: String = "",
    val phone: String = "",
    val idcard: String = "",
    val hospitalName: String = "",
    val doctorName: String = "",
    val clinicTime: String = "",
    val source: String = "",
    val drugType: String = "",
    val payWay: String = "",
    val registSource: String = "",
    val inqType: String = "",
    val count: String = "",
    val operatorId: String = "",
    val doctorId: String = "",
    val drugHospitalId: String = "",
    val orderStatusBefore: String = "",
    val orderStatusAfter: String = "",
    val clinicStatusBefore: String = "",
    val clinicStatusAfter: String = "",
    val orderChange: String = "",
    val clinicChange: String = "",
    val loginPhone: String = "",
    val loginEnv: String = ""
)
