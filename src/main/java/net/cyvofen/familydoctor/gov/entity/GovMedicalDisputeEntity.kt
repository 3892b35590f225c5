/*
 * Holds one page of Record items with paging counts; every field must be passed, since none has a
 * default.
 */
package net.cyvofen.familydoctor.gov.entity

data class GovMedicalDisputeEntity(
    var current: Int,
    var pages: Int,
    var records: List<Record>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
