/*
 * Uploads medical-waste data through homeApi and returns the response in every case.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK

/**
 * 医废信息网络请求，成功时回调结果
 */
internal suspend fun HomeViewModel.requestMedicalWaste(
    data: BasePostData<HashMap<String, Any>>,
    onResult: (HttpResultK<*>) -> Unit
): HttpResultK<*> {
    return homeApi.insertMedicalWaste(data).also {
        // Only an origin-success response reaches onResult.
        if (it.isOriginSuccess()) {
            onResult(it)
        }
    }
}
