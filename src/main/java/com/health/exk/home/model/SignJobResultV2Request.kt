/*
 * Posts the V2 sign job result and, on success, hands the whole untyped response to the callback;
 * otherwise the response message is toasted.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.ToastUtils

suspend fun HomeViewModel.signJobResultV2Request(
    data: BasePostData<HashMap<String, Any>>,
    callback: (HttpResultK<*>) -> Unit
) {
    homeApi.rxSignJobResultV2(data).apply {
        if (success) {
            callback(this)
        } else {
            ToastUtils.showShort(message)
        }
    }
}
