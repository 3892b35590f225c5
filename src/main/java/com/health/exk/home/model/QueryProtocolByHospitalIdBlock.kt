/*
 * Fetches a protocol by hospital through homeApi and hands the response's object to the callback.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.health.exk.home.v2.entity.HomeCareProtocolEntity

internal suspend fun HomeViewModel.queryProtocolByHospitalIdBlock(
    data: BasePostData<HashMap<String, Any>>, invoke: (HomeCareProtocolEntity?) -> Unit
) {
    homeApi.queryProtocolByHospitalId(data).apply {
        // This runs without checking any success flag, so the callback gets whatever object the
        // response carries.
        invoke(this.`object`)
    }
}
