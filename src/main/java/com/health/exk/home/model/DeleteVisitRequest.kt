/*
 * Calls homeApi.deleteVisit and passes the whole result to onSuccess when success is true; it
 * returns nothing.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.ToastUtils

suspend fun HomeViewModel.deleteVisitRequest(
    data: BasePostData<HashMap<String, Any>>,
    onSuccess: (HttpResultK<*>) -> Unit
) {
    homeApi.deleteVisit(data).apply {
        if (success) {
            onSuccess(this)
        } else {
            // Otherwise the server message is shown as a toast.
            ToastUtils.showShort(message)
        }
    }
}
