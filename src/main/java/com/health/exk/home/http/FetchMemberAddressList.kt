/*
 * Sends data to the home API's member address lookup and passes the returned list to the callback;
 * a failed response is shown as a short toast.
 */
package com.health.exk.home.http

import com.base.http.entity.BasePostData
import com.health.commonlibrary.utils.ToastUtils
import com.health.exk.home.referral.bean.ChoosePatientEntity

suspend fun fetchMemberAddressList(
    data: BasePostData<HashMap<String, Any>>,
    successCallback: (memberAddressList: List<ChoosePatientEntity>) -> Unit
) {
    val result = PerformanceExecutionModel.homeApi.findMemberAddressList(data)
    if (result.success) {
        // The callback is skipped when the response carries no list
        result.`object`?.let { successCallback.invoke(it) }
    } else {
        // On failure the callback is never called and nothing is thrown, so the caller sees no
        // result beyond the toast.
        ToastUtils.showShortToast(result.message)
    }
}
