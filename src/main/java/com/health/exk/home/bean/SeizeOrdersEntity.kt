/*
 * Holds one page of PrescriptionCheck records with paging counters; records may be null.
 */
package com.health.exk.home.bean

data class SeizeOrdersEntity(
    val current: Int,
    val pages: Int,
    val records: List<PrescriptionCheck>? = mutableListOf(),
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
