/*
 * Fetches insurance type dictionary entries as NationalityEntity items and passes them to invoke,
 * or toasts the message when the result is not successful.
 */
package com.health.exk.home.http

import com.base.http.entity.BasePostData
import com.health.commonlibrary.utils.ToastUtils
import com.health.exk.home.referral.bean.NationalityEntity

suspend fun findInsuranceTypeDictsRequest(
    data: BasePostData<HashMap<String, Any>>,
    invoke: (List<NationalityEntity>) -> Unit
) {
    val result = PerformanceExecutionModel.homeApi.findInsuranceTypeDicts(data)
    if (result.success) {
        // When success holds but object is null, the caller gets no callback.
        result.`object`?.let {
            invoke.invoke(it)
        }
    } else {
        ToastUtils.showShortToast(result.message)
    }
}
