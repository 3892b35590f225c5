/*
 * Requests appointment detail through the view model's API and passes a non-null result to the
 * success callback.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.blankj.utilcode.util.ToastUtils
import com.health.exk.home.bean.AppointmentTimeEntity

suspend fun findAppointmentDetailRequest(
    viewModel: HomeViewModel,
    data: BasePostData<HashMap<String, Any>>,
    onSuccess: (AppointmentTimeEntity) -> Unit,
) {
    val response = viewModel.homeApi.findAppointmentDetail(data)
    if (response.success) {
        // A successful response with a null payload invokes nothing.
        response.`object`?.run {
            onSuccess.invoke(this)
        }
    } else {
        ToastUtils.showShort(response.message)
    }
}
