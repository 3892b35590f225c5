package com.health.exk.home.bean

/**
 * Paging, time range and state must always be supplied. Only name and serveDocName default to
 * empty.
 */
data class PerformanceRequestEntity(
    var pageNo: Int, // 当前页码
    var pageSize: Int, // 条数
    var serveEndTime: String, // 截止时间
    var serveFromTime: String, // 开始时间
    var state: Int, // 状态
    var name: String = "", // 患者姓名
    var serveDocName: String = ""// 医生姓名
)
