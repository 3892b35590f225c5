/*
 * Holds four workload counts, each kept as a String rather than a number.
 */
package com.health.exk.home.bean

data class WorkloadEntity(
    val consultationCount: String,
    val evaluateCount: String,
    val inqCount: String,
    val personClinicRxCount: String
)
