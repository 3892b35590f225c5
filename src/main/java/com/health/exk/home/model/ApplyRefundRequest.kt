/*
 * Posts a refund request from a UI coroutine; on success only the response's object payload
 * reaches the caller, otherwise the server's message is toasted.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.blankj.utilcode.util.ToastUtils

fun HomeViewModel.applyRefund(data: BasePostData<HashMap<String, Any>>, invoke: (Any) -> Unit) {
    launchUI {
        handleExceptionError({
            homeApi.applyRefund(data).let {
                if (it.success) {
                    // If a successful response has a null object, the caller gets no callback.
                    it.`object`?.let { it1 -> invoke(it1) }
                } else {
                    ToastUtils.showShort(it.message)
                }
            }
        }, {
            applyRefundError(it)
        }, {
            applyRefundExceptionHandler(this)
        })
    }
}
