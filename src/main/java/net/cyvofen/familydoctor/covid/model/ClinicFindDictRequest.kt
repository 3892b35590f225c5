/*
 * Suspends while covidApi.clinicFindDict posts the given map, and returns the DictDetail wrapped
 * in HttpResultK.
 */
package net.cyvofen.familydoctor.covid.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK

import net.cyvofen.familydoctor.covid.entity.DictDetail

suspend fun clinicFindDictRequest(data: BasePostData<HashMap<String, Any>>): HttpResultK<DictDetail> {
    return CovidModel.covidApi.clinicFindDict(data)
}
