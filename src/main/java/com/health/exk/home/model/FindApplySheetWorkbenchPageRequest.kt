/*
 * Loads a workbench order page through the view model's API, then delivers the page, triggers a
 * re-login or shows a toast, depending on the response status.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.utils.AppUtils
import com.health.exk.home.bean.ApplySheetOrderPageResponseEntity

suspend fun findApplySheetWorkbenchPageRequest(
    viewModel: HomeViewModel,
    data: BasePostData<HashMap<String, Any>>,
    onSuccess: (ApplySheetOrderPageResponseEntity) -> Unit,
    onError: (() -> Unit)?
): HttpResultK<*> {
    val response = viewModel.homeApi.findApplySheetWorkbenchPage(data)
    if (response.isOriginSuccess) {
        // A null payload is replaced by a default-constructed entity, so callers always get a page
        // object.
        onSuccess.invoke(response.`object` ?: ApplySheetOrderPageResponseEntity())
    } else if (response.code == 401) {
        onError?.invoke()
        AppUtils.reLogin()
    } else {
        onError?.invoke()
        // Other failures show the server message as a short toast and deliver no result.
        ToastUtils.showShort(response.message)
    }
    return response
}
