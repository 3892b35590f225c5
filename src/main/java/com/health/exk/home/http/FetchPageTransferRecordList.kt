/*
 * Fetches transfer records and passes the entity to the callback, or toasts the response message
 * when the request reports failure.
 */
package com.health.exk.home.http

import com.base.http.entity.BasePostData
import com.health.commonlibrary.utils.ToastUtils
import com.health.exk.home.referral.bean.ReferralApplyEntity

suspend fun fetchPageTransferRecordList(
    data: BasePostData<HashMap<String, Any>>,
    successCallback: (referList: ReferralApplyEntity) -> Unit
) {
    // Uses the same findPageTransferList call as fetchPageTransferList.
    val result = PerformanceExecutionModel.homeApi.findPageTransferList(data)
    if (result.success) {
        result.`object`?.let { successCallback.invoke(it) }
    } else {
        ToastUtils.showShortToast(result.message)
    }
}
