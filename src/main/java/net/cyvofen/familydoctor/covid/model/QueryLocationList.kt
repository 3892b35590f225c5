/*
 * A suspending pass-through to covidApi's location-list query that returns the response without
 * mapping. It must run inside a coroutine.
 */
package net.cyvofen.familydoctor.covid.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import net.cyvofen.familydoctor.covid.entity.CovidLocationEntity

suspend fun queryLocationList(data: BasePostData<HashMap<String, Any>>): HttpResultK<List<CovidLocationEntity>> {
    return CovidModel.covidApi.queryLocationList(data)
}
