/*
 * Holds the details of one service order as a plain data class: the member, appointment, service
 * and signature text fields, plus nested estimate, feedback, material, progress, waste and
 * evaluation records.
 */
package com.health.exk.home.v2.entity

/**
 * Only id, serviceId and serviceStatus must be supplied. An omitted text field becomes an empty
 * string rather than null, though an explicit null is still kept. Each list starts as a new empty
 * ArrayList for every instance.
 */
data class DoorCareOrderDetailEntity(
    val address: String? = "",
    val idcard: String? = "",
    val appointmentTime: String? = "",
    val description: String? = "",
    val dhtbhServiceEstimate: DhtbhServiceEstimate? = null,
    val estimateRecord: EstimateRecord? = null,
    val doctorName: String? = "",
    val evaluationFeedbackManagementDto: EvaluationFeedbackManagementDto? = null,
    val id: String,
    val memberName: String? = "",
    val memberId: String? = "",
    val serviceId: Int,
    val serviceItemName: String? = "",
    val serviceName: String? = "",
    val memberPhone: String? = "",
    val memberIdcard: String? = "",
    val picture: String? = "",
    val materialToAppointments: MutableList<ServiceMaterial> = arrayListOf(),
    val serviceProgresses: MutableList<ServiceProgresse> = arrayListOf(),
    val medicalWastes: MutableList<MedicalWastes> = arrayListOf(),
    val dhtbdEvaluates: MutableList<DhtbdEvaluateItem> = arrayListOf(),
    val serviceStatus: Int,
    val serviceTime: String? = "",
    val serviceType: String? = "",
    val timeEnd: String? = "",
    val recordsPhoto: String? = "",
    val startServiceTime: String? = "",
    val timeStart: String? = "",
    val agreeSign: String? = "",
    val agreeSignRelationship: String? = "",
)
