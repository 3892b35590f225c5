package com.health.commonlibrary.bean

/**
 * Fields default to empty strings yet stay nullable, so check both.
 */
data class Medin(
    val attr1: String? = "",// 用法,
    val attr2: String? = "",// 用量,
    val day: String? = "",// 日数,
    val drugId: String? = "",// 药品id
    val num: String? = "",// 数量
    val ypyf: String? = "",
    val batchNo: String? = "",// 批次
    val yypc: String? = "",// 用药频次
    val hisId : String? ="",//his处方id
)
