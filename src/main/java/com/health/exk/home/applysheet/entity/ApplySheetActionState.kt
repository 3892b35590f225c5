package com.health.exk.home.applysheet.entity

/**
 * 申请单操作区显示状态。
 *
 * - leftText：左按钮文案
 * - midText：中按钮文案
 * - rightText：右按钮文案
 */
data class ApplySheetActionState(
    val leftText: String = "",
    val midText: String = "",
    val rightText: String = "",
)
