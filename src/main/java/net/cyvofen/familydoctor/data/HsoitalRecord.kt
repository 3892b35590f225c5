/*
 * Groups HospitalRecordItem records with current, pages, size, total and searchCount values, all
 * non-null.
 */
package net.cyvofen.familydoctor.data

data class HsoitalRecord(
    val current: Int,
    val pages: Int,
    val records: List<HospitalRecordItem>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
