/*
 * Read-only ICD record whose text fields are nullable but default to empty strings.
 */
package com.health.commonlibrary.bean

data class Icd(
    val clinicId: String ?= "",
    val createTime: String ?= "",
    val del: Int = 0,
    val icdCode: String ?= "",
    val icdName: String ?= "",
    val id: String ?= ""
)
