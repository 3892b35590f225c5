/*
 * Calls the inquiry prescription page endpoint and passes successful payloads to onResult. It
 * returns the raw response either way.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.exk.home.bean.DoctorStatisticsPrescriptionPageEntity

internal suspend fun findDoctorStatisticsInqRxPageRequest(
    model: HomeViewModel,
    data: BasePostData<HashMap<String, Any>>,
    onResult: (DoctorStatisticsPrescriptionPageEntity) -> Unit
): HttpResultK<*> {
    val response = model.homeApi.findDoctorStatisticsInqRxPage(data)
    if (response.isOriginSuccess) {
        // A null payload becomes a default entity, so onResult runs on every success.
        onResult(response.`object` ?: DoctorStatisticsPrescriptionPageEntity())
    }
    return response
}
