/*
 * Immutable visit record where every String may be null and defaults to empty text, while gender,
 * isReady and visitType are Ints defaulting to 0.
 */
package com.health.commonlibrary.bean

data class Visit(
    val age: String? = "",
    val createTime: String? = "",
    val doctorId: String? = "",
    val formName: String? = "",
    val gender: Int = 0,
    val hfFormId: String? = "",
    val hfTime: String? = "",
    val id: String? = "",
    val isReady: Int = 0,
    val memberName: String? = "",
    val opsId: String? = "",
    val pid: String? = "",
    val status: String? = "",
    val type: String? = "",
    val visitType: Int = 0
)
