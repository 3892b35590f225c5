/*
 * One page of work notice records, with page position, page count, size and total.
 */
package net.cyvofen.familydoctor.gov.entity

data class GovWorkNotifyEntity(
    var current: Int,
    var pages: Int,
    var records: List<WorkNotifyEntity>?,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
