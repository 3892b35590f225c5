/*
 * Sends a tube save request through the shared covid API and suspends until the TubesId result
 * returns.
 */
package net.cyvofen.familydoctor.covid.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK

import java.util.HashMap

import net.cyvofen.familydoctor.covid.entity.TubesId

internal suspend fun saveTubesRequest(data: BasePostData<HashMap<String, Any>>): HttpResultK<TubesId> =
    CovidModel.covidApi.saveTubes(data)
