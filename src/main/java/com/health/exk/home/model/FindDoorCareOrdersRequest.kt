/*
 * Fetches door care orders and passes a successful, non-null payload to the optional callback.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.exk.home.v2.entity.FindDoorCareOrder

internal suspend fun findDoorCareOrdersRequest(
    model: HomeViewModel,
    data: BasePostData<HashMap<String, Any>>,
    onResult: ((FindDoorCareOrder) -> Unit)?
): HttpResultK<*> {
    val response = model.homeApi.findDoorCareOrders(data)
    if (response.isOriginSuccess) {
        // A null payload or a null onResult skips the callback, with no default object
        // substituted.
        response.`object`?.let { onResult?.invoke(it) }
    }
    return response
}
