/*
 * Starts the V2 sign job; on success the callback gets the whole typed response rather than its
 * payload, so it must read the payload itself.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.ToastUtils
import com.xk.calib.entity.SignData

suspend fun HomeViewModel.signJobV2Request(
    data: BasePostData<HashMap<String, Any>>,
    callback: (HttpResultK<SignData>) -> Unit
) {
    homeApi.medRxSignJobV2(data).apply {
        if (success) {
            callback(this)
        } else {
            // Failure shows a toast only and never invokes the callback.
            ToastUtils.showShort(message)
        }
    }
}
