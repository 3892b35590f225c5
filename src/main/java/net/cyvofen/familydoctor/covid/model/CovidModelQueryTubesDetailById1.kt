/*
 * Suspends on covidApi.queryTubesDetailById and returns its response unchanged.
 */
package net.cyvofen.familydoctor.covid.model

import com.base.http.entity.BasePostData

internal suspend fun queryTubesDetailById(data: BasePostData<HashMap<String, Any>>) = CovidModel.covidApi.queryTubesDetailById(data)
