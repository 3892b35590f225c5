package com.xk.calib.entity

/**
 * 云端CA签名请求返回实体
 */
data class CloudCaSignEntity(
    var message: String? = "", // 提示信息
    var stampPic: String? = "", // 签章图片
    var status: String? = "" // 状态
)
