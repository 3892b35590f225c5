/*
 * Submits agreement and signature through the appointment-registration update endpoint. It calls
 * the optional successBack on origin success and returns the result.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK

/**
 * 预约信息-同意协议并签字提交
 */
suspend fun HomeViewModel.updateAppointmentAgreeSignRequest(
    data: BasePostData<HashMap<String, Any>>,
    successBack: ((result: HttpResultK<*>)-> Unit )?
): HttpResultK<*> {
    val result = homeApi.updateAppointmentRegistrationById(data)
    // On failure no callback or toast runs here, so the caller must inspect the returned result.
    if (result.isOriginSuccess) {
        successBack?.invoke(result)
    }
    return result
}
