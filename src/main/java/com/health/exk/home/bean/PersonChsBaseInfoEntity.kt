package com.health.exk.home.bean

/**
 * 个人信息基本信息实体类
 */
data class PersonChsBaseInfoEntity(
    val certNo: String? = "", // 身份证号
    val gend: String? = "", // 性别
    val naty: String? = "", // 民族
    val brdy: String? = "", // 出生日期
    val userName: String? = "", // 姓名
    val psnNo: String? = "", // 个人编号
)
