/*
 * Immutable record whose id, pid and order default to 0 and whose name and symbol default to
 * empty.
 */
package net.cyvofen.cdss.entity

data class SubModule(
    val id: Int=0,
    val name: String?="",
    val order: Int=0,
    val pid: Int=0,
    val symbol: String?="",
)
