/*
 * Holds one page of Record items with paging fields; every field is non-null and must be supplied.
 */
package com.health.exk.home.v2.entity

data class EducationRecordsEntity(
    val current: Int,
    val pages: Int,
    val records: List<Record>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
