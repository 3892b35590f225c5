package com.health.exk.home.bean

/**
 * 复诊信息实体类
 */
data class ReVisit(
    val clinicId: String? = "",
    val record: String? = "",
    val recordDiagName: String? = "",
)
