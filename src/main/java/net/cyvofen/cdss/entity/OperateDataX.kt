/*
 * Holds an id, key and title with a required Children list; text fields are nullable and default
 * to empty.
 */
package net.cyvofen.cdss.entity

data class OperateDataX(
    val children: List<Children>,
    val id: String?="",
    val key: String?="",
    val title: String?=""
)
