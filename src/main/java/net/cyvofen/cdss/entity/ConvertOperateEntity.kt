/*
 * Wraps a single OperateData value, which must always be supplied.
 */
package net.cyvofen.cdss.entity

data class ConvertOperateEntity(
    val data: OperateData // OBJECT
)
