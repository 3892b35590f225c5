/*
 * Sends a door-care evaluation through homeApi and returns the response whatever its status.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK

/**
 * 上门护理评价网络请求，成功时回调结果
 */
internal suspend fun HomeViewModel.requestDoorCareEvaluate(
    data: BasePostData<HashMap<String, Any>>,
    onResult: (HttpResultK<*>) -> Unit
): HttpResultK<*> {
    return homeApi.insertDoorCareEvaluate(data).also {
        // Failed responses skip onResult but are still returned to the caller.
        if (it.isOriginSuccess()) {
            onResult(it)
        }
    }
}
