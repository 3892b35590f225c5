package com.health.exk.home.bean

import com.health.commonlibrary.utils.TimeUtils

/**
 * 诊断信息
 */
data class DiagInfo(
    var iid: String = "",
    var code: String = "",
    var name: String = "",
    var date: String = TimeUtils.getDataNow2(),
)
