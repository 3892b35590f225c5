/*
 * Holds a mutable list of UserReportEntity records alongside page and count fields.
 */
package net.cyvofen.familydoctor.gov.entity

data class GovDailyRecordEntity(
    var current: Int,
    var pages: Int,
    var records: MutableList<UserReportEntity>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
