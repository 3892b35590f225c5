/*
 * Holds a reply's content with its id, doctorId and createTime, each defaulting to an empty
 * string.
 */
package com.health.commonlibrary.bean

data class QuickReplyEntity(
    val content: String = "",
    val createTime: String = "",
    val doctorId: String = "",
    val id: String = ""
)
