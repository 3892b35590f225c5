/*
 * Groups a required mutable list of OperateDataX with optional id, key and title.
 */
package net.cyvofen.cdss.entity

data class OperateData(
        val data: MutableList<OperateDataX>,
        val id: String? = "",
        val key: String? = "",
        val title: String? = ""
)
