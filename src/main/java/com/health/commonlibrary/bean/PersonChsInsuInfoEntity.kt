package com.health.commonlibrary.bean

/**
 * All fields default to empty strings yet accept null, so check for both.
 */
data class PersonChsInsuInfoEntity constructor(
    val balc: String? = "",//账户余额
    val insutype: String? = "",//险种类型
    val psnNo: String? = "",//人员编号
    val admdvs: String? = "",//参保地区
    val status: String? = "",//状态
)
