/*
 * One page of department records, with paging counters and a total.
 */
package net.cyvofen.familydoctor.data

data class SecondDeptListData(
    val current: Int,
    val pages: Int,
    val records: List<SecondDeptItem>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
