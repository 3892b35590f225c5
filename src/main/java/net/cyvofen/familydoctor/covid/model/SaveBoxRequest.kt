/*
 * Sends a box save request through the shared covid API and suspends until the BoxId result
 * returns.
 */
package net.cyvofen.familydoctor.covid.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK

import java.util.HashMap

import net.cyvofen.familydoctor.covid.entity.BoxId

internal suspend fun saveBoxRequest(data: BasePostData<HashMap<String, Any>>): HttpResultK<BoxId> =
    CovidModel.covidApi.saveBox(data)
