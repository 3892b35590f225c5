/*
 * Wraps a mutable list of SearchDataX entries with a separate total count that defaults to 0.
 */
package net.cyvofen.cdss.entity

data class SearchData(
    val data: MutableList<SearchDataX>,
    val total: Int=0
)
