package com.health.commonlibrary.bean

/**
 * @Description: 消息开关接口返回的实体
 */

data class MsgSwitchEntity(
    val doctorId: String? = "",
    val inqSwitch: String? = "",
    val medSwitch: String? = "",
    val netSwitch: String? = "",
    val pharmacistId: String? = "",
    val wyAccid: String? = ""
)
