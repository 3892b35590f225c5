/*
 * Fetches the CA sign job result from the V2 endpoint in a UI coroutine, handing the full response
 * to the caller on success and toasting the server's message otherwise.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.ToastUtils

fun HomeViewModel.caSignJobResultV2(data: BasePostData<HashMap<String, Any>>, invoke: (HttpResultK<*>) -> Unit) {
    launchUI {
        handleExceptionError({
            homeApi.caSignJobResultV2(data).let {
                if (it.success) {
                    invoke(it)
                } else {
                    ToastUtils.showShort(it.message)
                }
            }
        }, {
            caSignJobResultError(it)
        }, {
            // The third lambda runs with the coroutine scope as its receiver, which is passed on
            // here.
            caSignJobResultExceptionHandler(this)
        })
    }
}
