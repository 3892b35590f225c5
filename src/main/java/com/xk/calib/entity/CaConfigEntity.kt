package com.xk.calib.entity

/**
 * CA配置实体类
 * 用于封装服务端返回的各类CA配置信息
 */
data class CaConfigEntity(
    val clientId: String? = null, // 客户端标识
    val isTest: Boolean? = null, // 是否测试环境
    val appSecret: String? = null, // 密钥
    val type: String? = null, // 类型
    val url: String? = null // 请求URL地址
)
