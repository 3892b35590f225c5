/*
 * Suspends while covidApi.qrCodeCollectPerson posts the data map, and returns its string result
 * unchanged.
 */
package net.cyvofen.familydoctor.covid.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK

suspend fun addCollectPersonRequest(data: BasePostData<HashMap<String, Any>>): HttpResultK<String> {
    return CovidModel.covidApi.qrCodeCollectPerson(data)
}
