/*
 * Calls homeApi.delClinicRx and returns its result, invoking onSuccess only when isOriginSuccess
 * holds.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK

suspend fun HomeViewModel.delExtendClinicRxRequest(
    data: BasePostData<HashMap<String, Any>>,
    onSuccess: (String) -> Unit
): HttpResultK<*> {
    return homeApi.delClinicRx(data).apply {
        if (isOriginSuccess()) {
            // A null object is passed on as an empty string.
            onSuccess(`object` as String? ?: "")
        }
    }
}
