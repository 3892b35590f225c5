/*
 * Deletes a clinic Rx through homeApi and returns the result whatever its outcome, and failures
 * are not toasted here.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK

internal suspend fun HomeViewModel.requestDelClinicRx(data: BasePostData<HashMap<String, Any>>, invoke: (String) -> Unit): HttpResultK<*> {
    val result = homeApi.delClinicRx(data)
    if (result.isOriginSuccess) {
        // A null object reaches invoke as an empty string.
        invoke(result.`object` ?: "")
    }
    return result
}
