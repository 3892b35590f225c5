/*
 * Submits an Rx through homeApi.insertMedShopRx, passes every returned response to onResult, then
 * sets the shared flag.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.xk.calib.entity.SignData
import kotlin.jvm.internal.Ref

/**
 * RX处方网络请求，回调结果并标记响应已处理
 */
internal suspend inline fun HomeViewModel.requestMedShopRx(
    data: BasePostData<HashMap<String, Any>>,
    onResult: (HttpResultK<SignData>) -> Unit,
    isResponseHandled: Ref.BooleanRef
): HttpResultK<SignData> {
    // If this call throws, the flag stays false, which medShopRxScope turns into onRequestError.
    return homeApi.insertMedShopRx(data).also {
        onResult(it)
        isResponseHandled.element = true // 标记响应已处理
    }
}
