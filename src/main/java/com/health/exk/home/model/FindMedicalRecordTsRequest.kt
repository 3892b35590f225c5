/*
 * Fetches records through model.homeApi.findMedicalRecordTS, passes them to the callback only on
 * success, and returns the raw result.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.exk.home.v2.entity.TSHospitalMedicalRecordEntity

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope

suspend fun HomeViewModel.findMedicalRecordTsRequest(
    scope: CoroutineScope,
    model: HomeViewModel, data: BasePostData<HashMap<String, Any>>, function: (value: List<TSHospitalMedicalRecordEntity>) -> Unit
): HttpResultK<*> {
    val result = model.homeApi.findMedicalRecordTS(data)
    // On failure the callback is skipped, but the result is still returned so the caller can
    // inspect it.
    if (result.isOriginSuccess){
        function(result.`object`)
    }
    return result
}
