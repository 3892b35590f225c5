/*
 * Wraps a result of any type with a popup flag; covariant T lets a CDSSResult of a subtype pass as
 * its supertype.
 */
package net.cyvofen.cdss.entity

data class CDSSResult<out T>(
    val data: T,
    val popup: Boolean // 是否弹窗
)
