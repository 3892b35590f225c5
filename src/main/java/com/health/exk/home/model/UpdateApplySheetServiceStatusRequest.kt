/*
 * Sends the apply-sheet status update and branches on the outcome. Success goes to successBack.
 * Code 401 runs errorBack and then re-login, and any other failure runs errorBack and then toasts
 * the server message. The result is always returned.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.utils.AppUtils

/**
 * 更新申请单服务状态
 */
suspend fun HomeViewModel.updateApplySheetServiceStatusRequest(
    data: BasePostData<HashMap<String, Any>>,
    successBack: ((result: HttpResultK<*>) -> Unit)?,
    errorBack: (() -> Unit)?
): HttpResultK<*> {
    val result = homeApi.updateApplySheetServiceStatusById(data)
    // isOriginSuccess is tested first, so a 401 code matters only when the result is not a
    // success.
    if (result.isOriginSuccess) {
        successBack?.invoke(result)
    } else if (result.code == 401) { //token过期，重新登录
        errorBack?.invoke()
        AppUtils.reLogin()
    } else {
        errorBack?.invoke()
        ToastUtils.showShort(result.message)
    }
    return result
}
