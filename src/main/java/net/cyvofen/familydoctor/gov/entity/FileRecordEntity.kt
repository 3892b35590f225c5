/*
 * Holds one page of FileEntity records with paging counters; records may be null.
 */
package net.cyvofen.familydoctor.gov.entity

data class FileRecordEntity(
    var current: Int,
    var pages: Int,
    var records: List<FileEntity>?,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
