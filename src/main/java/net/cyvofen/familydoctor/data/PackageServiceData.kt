/*
 * Groups a list of Record entries with the paging counts that come with it.
 */
package net.cyvofen.familydoctor.data

data class PackageServiceData(
    val current: Int,
    val pages: Int,
    val records: List<Record>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
