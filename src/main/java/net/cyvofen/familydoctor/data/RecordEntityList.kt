/*
 * Holds one page of RecordEntity items together with its paging counters.
 */
package net.cyvofen.familydoctor.data

data class RecordEntityList(
        val current: Int,
        val pages: Int,
        val records: List<RecordEntity>,
        val searchCount: Boolean,
        val size: Int,
        val total: Int
)
