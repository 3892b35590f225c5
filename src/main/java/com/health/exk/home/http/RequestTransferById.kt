/*
 * Fetches a transfer through homeApi and passes the ReferralListEntity to invoke, or shows the
 * server message as a toast on failure.
 */
package com.health.exk.home.http

import com.base.http.entity.BasePostData
import com.health.commonlibrary.utils.ToastUtils
import com.health.exk.home.referral.bean.ReferralListEntity

suspend fun PerformanceExecutionModel.requestTransferById(
    data: BasePostData<HashMap<String, Any>>,
    invoke: (ReferralListEntity) -> Unit
) {
    val result = PerformanceExecutionModel.homeApi.findTransferById(data)
    if (result.success) {
        // Success with a null object calls nothing.
        result.`object`?.let { invoke(it) }
    } else {
        ToastUtils.showShortToast(result.message)
    }
}
