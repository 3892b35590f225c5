package com.xk.calib.entity

/**
 * CA签名结果实体类
 * 用于封装CA签名操作的成功状态、消息及证书数据
 */
data class CaResult(
    val isSuccess: Boolean,       // 操作是否成功
    val message: String,         // 操作结果消息
    var cert: String = ""        // 证书数据
)
