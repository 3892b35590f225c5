/*
 * Records an article view on the server. On success it forwards the non-null payload object to
 * successBack, and otherwise it toasts the server message. It returns nothing.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.ToastUtils

/**
 * 科室-新增科普文章访问量
 */
suspend fun HomeViewModel.updateArticleSendRequest(
    data: BasePostData<HashMap<String, Any>>,
    successBack: ((result: Any) -> Unit)
) {
    val result = homeApi.updateArticleSend(data)
    // This checks the success flag, not isOriginSuccess as the other requests do.
    if (result.success) {
        val obj = result.`object`
        // A successful result whose object is null triggers neither successBack nor a toast.
        if (obj != null) {
            successBack.invoke(obj)
        }
    } else {
        ToastUtils.showShort(result.message)
    }
}
