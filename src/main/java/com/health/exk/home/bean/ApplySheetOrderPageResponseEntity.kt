package com.health.exk.home.bean

import java.io.Serializable

/**
 * 申请单分页结构
 */
data class ApplySheetOrderPageResponseEntity(
    val records: List<ApplySheetOrderResponseEntity> = emptyList(),
    val total: Int = 0,
    val size: Int = 0,
    val current: Int = 0,
    val pages: Int = 0,
) : Serializable
