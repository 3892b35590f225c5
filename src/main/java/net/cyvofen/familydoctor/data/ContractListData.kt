/*
 * Immutable holder of a Record list plus the current, pages, size and total counts.
 */
package net.cyvofen.familydoctor.data

data class ContractListData(
    val current: Int,
    val pages: Int,
    val records: List<Record>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
