/*
 * Posts the data to homeApi.caSignJobResultV2 and passes the full response to onSuccess only on
 * origin success.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.ToastUtils

suspend fun HomeViewModel.medReceiveCaSignJobResultV2Request(
    data: BasePostData<HashMap<String, Any>>,
    onSuccess: (HttpResultK<*>) -> Unit
) {
    val response = homeApi.caSignJobResultV2(data)
    if (response.isOriginSuccess()) {
        onSuccess.invoke(response)

    } else {
        // On failure the server message is shown and onSuccess is never called.
        ToastUtils.showShort(response.message)
    }
}
