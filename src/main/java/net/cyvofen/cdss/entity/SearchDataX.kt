/*
 * Immutable search entry whose id defaults to 0 and whose nullable text fields default to empty.
 */
package net.cyvofen.cdss.entity

data class SearchDataX(
    val id: Int=0,
    val introduce: String?="",
    val lawUrl: String?="",
    val kl_type:String?="",
    val name: String?=""
)
