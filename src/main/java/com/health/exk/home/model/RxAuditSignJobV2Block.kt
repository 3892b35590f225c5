/*
 * Sends a sign job through homeApi.medRxSignJobV2. On success it passes the whole HttpResultK
 * carrying SignData to the callback.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.ToastUtils
import com.xk.calib.entity.SignData

internal suspend fun HomeViewModel.rxAuditSignJobV2Block(
    data: BasePostData<HashMap<String, Any>>,
    invoke: (HttpResultK<SignData>) -> Unit
) {
    homeApi.medRxSignJobV2(data).apply {
        if (this.success) {
            invoke(this)
        } else {
            // On failure the callback is never invoked, so callers see only this toast.
            ToastUtils.showShort(this.message)
        }
    }
}
