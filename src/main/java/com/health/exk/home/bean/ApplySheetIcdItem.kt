package com.health.exk.home.bean

import java.io.Serializable

/**
 * ICD 信息实体
 */
data class ApplySheetIcdItem(
    val icdName: String = "",
    val icdCode: String = "",
) : Serializable
