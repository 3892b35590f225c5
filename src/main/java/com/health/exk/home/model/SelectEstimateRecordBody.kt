/*
 * Requests the estimate record from homeApi and returns the response; onResult gets it only when
 * isOriginSuccess holds, and nothing else happens on failure.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.exk.home.bean.NursingRecordsEntity

internal suspend fun HomeViewModel.selectEstimateRecordBody(
    data: BasePostData<HashMap<String, Any>>,
    onResult: (HttpResultK<NursingRecordsEntity>) -> Unit
) = homeApi.selectEstimateRecordByRegistrationId(data).apply {
    if (isOriginSuccess()) {
        onResult(this)
    }
}
