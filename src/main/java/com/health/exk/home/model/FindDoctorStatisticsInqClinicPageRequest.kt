/*
 * Calls the clinic page endpoint and passes successful payloads to onResult. It returns the raw
 * response either way.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.bean.FindInqPageChildEntity
import com.health.commonlibrary.bean.RecordList

internal suspend fun findDoctorStatisticsInqClinicPageRequest(
    model: HomeViewModel,
    data: BasePostData<HashMap<String, Any>>,
    onResult: (RecordList<FindInqPageChildEntity>) -> Unit
): HttpResultK<*> {
    val response = model.homeApi.findDoctorStatisticsInqClinicPage(data)
    if (response.isOriginSuccess) {
        // A null payload becomes an empty RecordList, so onResult runs on every success.
        onResult(response.`object` ?: RecordList())
    }
    return response
}
