/*
 * Fetches the all-care configuration through homeApi and returns every result to the caller.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.exk.home.v2.entity.HomeCareAllConfigEntity

suspend fun HomeViewModel.requestAllCareConfig(
    data: BasePostData<HashMap<String, Any>>,
    onResult: (result: HttpResultK<HomeCareAllConfigEntity>) -> Unit
): HttpResultK<HomeCareAllConfigEntity> {
    val result = homeApi.getAllCareConfig(data)
    // onResult runs only when isOriginSuccess is true, but a failed result is still returned.
    if (result.isOriginSuccess) {
        onResult.invoke(result)
    }
    return result
}
