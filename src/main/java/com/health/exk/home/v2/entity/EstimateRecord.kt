package com.health.exk.home.v2.entity

//评估-记录的
data class EstimateRecord(
    val appointmentRegistrationId: String? = "",
    val createTime: String? = "",
    val creater: String? = "",
    val createrName: String? = "",
    val id: String? = "",
    val recordsPhoto: String? = "",
    val serviceDduration: String? = "",
    val serviceEffectiveness: String? = "",
    val updateTime: String? = ""
)
