/*
 * Fetches statistics overview rows for onResult; on failure, nothing happens.
 */
package com.health.exk.personal.model

import com.base.http.entity.BasePostData
import com.health.exk.personal.bean.DoctorStatisticsOverviewEntity

suspend fun PersonalViewModel.findDoctorStatisticsRequest(data: BasePostData<HashMap<String, Any>>,
                                                       onResult: ((List<List<DoctorStatisticsOverviewEntity>>)->Unit)) {
    val result = personalApi.findDoctorStatisticsOverview(data)
    if(result.isOriginSuccess()){
        // A null object becomes an empty list, so success always delivers a list.
        onResult.invoke(result.getObject() ?: emptyList())
    }
}
