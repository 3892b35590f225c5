/*
 * Sends a grabSheetV2 request through homeApi and shows the server message in a short toast on
 * failure.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.blankj.utilcode.util.ToastUtils

suspend fun HomeViewModel.requestGrabSheetV2(
    data: BasePostData<HashMap<String, Any>>,
    onResult: (result: Any) -> Unit
) {
    val result = homeApi.grabSheetV2(data)
    if (result.success) {
        val obj = result.`object`
        // A successful response with a null object calls nothing.
        if (obj != null) {
            onResult.invoke(obj)
        }
    } else {
        ToastUtils.showShort(result.message)
    }
}
