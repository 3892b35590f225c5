/*
 * Holds four workload counts, kept as non-null strings, not numbers.
 */
package com.health.exk.personal.bean

data class WorkloadEntity(
    // 图文问诊
    val consultationCount: String,
    // 患者满意度
    val evaluateCount: String,
    // 电话咨询
    val inqCount: String,
    // 开方量
    val personClinicRxCount: String
)
