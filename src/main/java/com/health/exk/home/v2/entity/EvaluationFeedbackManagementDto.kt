package com.health.exk.home.v2.entity

//评估反馈
data class EvaluationFeedbackManagementDto(
    val createTime: String? = "",
    val doctorName: String? = "",
    val id: String,
    val memberName: String? = "",
    val processLevel: String? = "",
    val serviceAttitudeLevel: String? = "",
    val serviceId: String,
    val serviceItemName: String? = "",
    val skillLevel: String? = ""
)
