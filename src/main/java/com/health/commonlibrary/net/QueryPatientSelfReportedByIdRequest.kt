/*
 * Looks up a FollowUpEntity by the id map in data through WyViewModel.wyApi.
 */
package com.health.commonlibrary.net

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.exk.home.bean.FollowUpEntity
import kotlinx.coroutines.CoroutineScope

/**
 * 描述：根据ID查询患者自报信息
 */
suspend fun CoroutineScope.queryPatientSelfReportedByIdRequest(
    data: BasePostData<HashMap<String, Any>>,
    callback: (FollowUpEntity?)->Unit): HttpResultK<FollowUpEntity> {
    val result = WyViewModel.wyApi.queryPatientSelfReportedById(data)
    // The callback runs only when isOriginSuccess is true; otherwise only the returned result
    // carries the outcome.
    if (result.isOriginSuccess) {
        callback.invoke(result.`object`)
    }
    return result
}
