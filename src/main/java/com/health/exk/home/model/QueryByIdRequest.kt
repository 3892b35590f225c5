/*
 * Fetches an order detail, forwards any non-null payload to onSuccess, and always returns the raw
 * response to the caller.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.exk.home.v2.entity.DoorCareOrderDetailEntity

suspend fun HomeViewModel.queryByIdRequest(
    data: BasePostData<HashMap<String, Any>>,
    onSuccess: (DoorCareOrderDetailEntity) -> Unit
) :  HttpResultK<*>{
    // The callback depends only on a non-null payload, not on isOriginSuccess.
    val response = homeApi.queryById(data)
    (response.`object` as DoorCareOrderDetailEntity?)?.run {
        onSuccess.invoke(this)
    }
    return response
}
