package com.health.exk.home.bean

/**
 * 个人参保信息实体类
 */
data class PersonChsInsuInfoEntity(
    val balc: String? = "", // 余额
    val insutype: String? = "", // 参保险种
    val psnNo: String? = "", // 个人编号
    val admdvs: String? = "",
    val status: String? = "", // 状态
)
