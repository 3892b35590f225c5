/*
 * Calls homeApi.dispatchApplySheetOrder and returns its result after taking one of three branches:
 * success, 401, or any other failure.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.utils.AppUtils

suspend fun HomeViewModel.dispatchApplySheetOrderRequest(
    data: BasePostData<HashMap<String, Any>>,
    onSuccess: ((HttpResultK<*>) -> Unit)? = null,
    onError:(() -> Unit)?
) : HttpResultK<*>{
    return homeApi.dispatchApplySheetOrder(data).apply {
        if (isOriginSuccess()) {
            onSuccess?.invoke(this)
        } else if (code == 401) {
            onError?.invoke()
            AppUtils.reLogin()
        } else {
            onError?.invoke()
            ToastUtils.showShort(message)
        }
    }
}
