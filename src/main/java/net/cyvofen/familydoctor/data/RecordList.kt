/*
 * Holds one page of Record items together with its paging counters.
 */
package net.cyvofen.familydoctor.data

data class RecordList(
        val current: Int,
        val pages: Int,
        val records: List<Record>,
        val searchCount: Boolean,
        val size: Int,
        val total: Int
)
