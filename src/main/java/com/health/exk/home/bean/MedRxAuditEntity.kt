/*
 * Carries one page of PrescriptionCheck records with its paging counters: current page, page
 * count, page size and total.
 */
package com.health.exk.home.bean

data class MedRxAuditEntity(
    val current: Int,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<PrescriptionCheck>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
