/*
 * Sends the againRx request from a UI coroutine, giving the whole response to the caller on
 * success and showing the server's message as a short toast otherwise.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.ToastUtils

fun HomeViewModel.againRx(data: BasePostData<HashMap<String, Any>>, invoke: (HttpResultK<*>) -> Unit) {
    launchUI {
        handleExceptionError({
            homeApi.againRx(data).let {
                // A response that arrives but reports failure only toasts; the callback is not
                // called.
                if (it.success) {
                    invoke(it)
                } else {
                    ToastUtils.showShort(it.message)
                }
            }
        }, {
            againRxError(it)
        }, {
            againRxExceptionHandler(this)
        })
    }
}
