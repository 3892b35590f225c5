/*
 * Holds one page of AdminDocumentEntity records, same paging shape, records non-null.
 */
package net.cyvofen.familydoctor.gov.entity

data class GovAdminDocumentsEntity(
    var current: Int,
    var pages: Int,
    var records: List<AdminDocumentEntity>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
