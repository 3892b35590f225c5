package com.health.exk.home.bean

/**
 * 上传处方到指定渠道bean
 */
data class UploadRxByChannelEntity(
    val epc_id: String? = "",
    val psn_no: String? = ""
)
