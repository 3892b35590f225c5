package com.health.exk.home.bean

/**
 * 服务类型+服务项目分组
 */
data class ApplySheetServiceCategory(
    val name: String,
    val items: List<ApplySheetServiceItem>,
)
