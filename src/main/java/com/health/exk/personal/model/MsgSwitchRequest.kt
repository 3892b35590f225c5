/*
 * Queries message-switch settings and returns the raw response; success always receives its
 * payload, possibly null, even when the request failed.
 */
package com.health.exk.personal.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.bean.MsgSwitchEntity

/**
 * 查询消息开关
 */
suspend fun PersonalViewModel.requestMsgSwitch(
        data: BasePostData<HashMap<String, Any>>,
        success: (MsgSwitchEntity?) -> Unit

): HttpResultK<MsgSwitchEntity> =
    personalApi.findMsgSwitch(data).also {
        success(it.`object`)
    }
