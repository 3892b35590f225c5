/*
 * Suspends on covidApi.queryTaskDetailById and returns its response as is.
 */
package net.cyvofen.familydoctor.covid.model

import com.base.http.entity.BasePostData

internal suspend fun queryTaskDetailById(data : BasePostData<HashMap<String, Any>>) =
    CovidModel.covidApi.queryTaskDetailById(data)
