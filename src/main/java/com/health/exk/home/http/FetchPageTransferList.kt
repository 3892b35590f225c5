/*
 * Fetches transfer records from the home API and passes the returned entity to the callback, or
 * toasts the response message on failure.
 */
package com.health.exk.home.http

import com.base.http.entity.BasePostData
import com.health.commonlibrary.utils.ToastUtils
import com.health.exk.home.referral.bean.ReferralApplyEntity

suspend fun fetchPageTransferList(
    data: BasePostData<HashMap<String, Any>>,
    successCallback: (referList: ReferralApplyEntity) -> Unit
) {
    val result = PerformanceExecutionModel.homeApi.findPageTransferList(data)
    if (result.success) {
        // A successful response with a null object calls nothing.
        result.`object`?.let { successCallback.invoke(it) }
    } else {
        ToastUtils.showShortToast(result.message)
    }
}
