/*
 * Immutable holder for article ids, title, creation time, member names and a person count.
 */
package com.health.exk.home.v2.entity

data class Record(
    val articleId: String,
    val articleSendId: String,
    val createTime: String,
    val memberNameList: List<String>,
    val personNumber: Int,
    val title: String
)
