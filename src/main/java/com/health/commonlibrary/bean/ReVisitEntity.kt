/*
 * Carries one revisit record: diagnosis name, images, record text and recordPath, plus related ids
 * and timestamps.
 */
package com.health.commonlibrary.bean

/**
 * Every field is nullable, so a null passed explicitly replaces the empty-string or empty-list
 * default.
 */
data class ReVisitEntity constructor(
    val clinicId: String? = "",
    val createTime: String? = "",
    val diagName: String? = "", //诊断名称
    val id: String? = "",
    val idcard: String? = "",
    val images: List<CaseImageBean>? = ArrayList(),
    val reVisitType: String? = "",
    val record: String? = "",
    val recordPath: String? = "",
    val rxId: String? = "",
    val updateTime: String? = ""
)
