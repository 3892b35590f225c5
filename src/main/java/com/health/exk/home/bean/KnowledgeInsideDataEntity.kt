/*
 * Holds one page of rows with paging counters; every field has a default, so a partial object
 * still constructs.
 */
package com.health.exk.home.bean

data class KnowledgeInsideDataEntity(
    val key: String = "",
    val tabMap: String? = "",
    val totalPage: Int? = 0,
    val tabs: List<String>? = emptyList(),
    val pageSize: Int? = 0,
    val page: Int? = 0,
    val totalRows: Int? = 0,
    val rows: List<KnowledgeInsideRowEntity>? = emptyList(),
    val aggregations: String? = "",
    val aggregationTabs: String? = ""
) {
    /**
     * Returns an empty list when rows is null and drops any null elements.
     */
    val safeRows: List<KnowledgeInsideRowEntity>
        get() = (rows ?: emptyList()).filterNotNull()
}
