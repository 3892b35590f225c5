/*
 * Sends the registration-keyed payload to the service-estimate endpoint. It passes an
 * origin-success result to successBack and returns the raw result either way.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.exk.home.v2.entity.DhtbhServiceEstimate

/**
 * 查询预约就诊者服务概要
 */
suspend fun HomeViewModel.selectServiceEstimateRequest(
    data: BasePostData<HashMap<String, Any>>,
    successBack: ((result: HttpResultK<DhtbhServiceEstimate>) -> Unit)
): HttpResultK<*> {
    val result = homeApi.selectServiceEstimateByRegistrationId(data)
    // Only an origin-success result reaches successBack. A failed result skips the callback and
    // goes straight back to the caller.
    if (result.isOriginSuccess) {
        successBack(result)
    }
    return result
}
