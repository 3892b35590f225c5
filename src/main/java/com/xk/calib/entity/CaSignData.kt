package com.xk.calib.entity

/**
 * CA签名数据实体
 */
data class CaSignData(
    val code: String,
    val jobId: String, // 任务id
    val rxId: String, // 处方id
    var jobStatus: String? = "", // 任务状态
    val signDataId: String, // 签名唯一id
    val transId: String // 交易流水号
)
