/*
 * Suspends on CovidModel.covidApi.queryRoomByTaskLocationId, passing the request wrapper through
 * unchanged and returning its result.
 */
package net.cyvofen.familydoctor.covid.model

import com.base.http.entity.BasePostData

internal suspend fun queryRoomByTaskLocationId(data: BasePostData<HashMap<String, Any>>) =
    CovidModel.covidApi.queryRoomByTaskLocationId(data)
