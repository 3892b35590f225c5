/*
 * Posts a clinic and order status update by order number, and calls back only when the response
 * reports success.
 */
package com.health.exk.personal.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.exk.personal.bean.DebugOrderStatusUpdateResultEntity

import java.util.HashMap

// Top-level helper functions for PersonalViewModel.updateClinicAndOrderStatusByOrderNumber.
internal suspend fun PersonalViewModel.updateClinicAndOrderStatusRequest(
    data: BasePostData<HashMap<String, Any>>,
    onSuccess: (HttpResultK<DebugOrderStatusUpdateResultEntity>) -> Unit,
): HttpResultK<*> {
    // Any exception thrown here propagates, and onSuccess is skipped.
    val response = personalApi.updateClinicAndOrderStatusByOrderNumber(data)
    // A response that comes back without success is still returned, just without the callback.
    if (response.isOriginSuccess()) {
        onSuccess.invoke(response)
    }
    // The response is returned in both cases, so the caller can still inspect it.
    return response
}
