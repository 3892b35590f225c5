/*
 * Requests an appointment center page through the view model's API and shows the server message as
 * a toast on failure.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.blankj.utilcode.util.ToastUtils
import com.health.exk.home.bean.AppointmentCenterEntity

suspend fun findAppointmentPageRequest(
    viewModel: HomeViewModel,
    data: BasePostData<HashMap<String, Any>>,
    onSuccess: (AppointmentCenterEntity) -> Unit,
) {
    val response = viewModel.homeApi.findAppointmentPage(data)
    if (response.success) {
        // A success with a null payload is silently ignored, and onSuccess is skipped.
        response.`object`?.run {
            onSuccess.invoke(this)
        }
    } else {
        ToastUtils.showShort(response.message)
    }
}
