/*
 * Suspending pass-through to covidApi.doctorSigning that returns its string result unchanged.
 */
package net.cyvofen.familydoctor.covid.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK

suspend fun doctorSigningRequest(data: BasePostData<HashMap<String, Any>>): HttpResultK<String> {
    return CovidModel.covidApi.doctorSigning(data)
}
