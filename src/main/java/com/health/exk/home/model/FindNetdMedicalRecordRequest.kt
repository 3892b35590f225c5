/*
 * Fetches records through model.homeApi.findNetdMedicalRecord, passes the response object to the
 * callback, and returns the typed result.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.exk.home.v2.entity.NetMedicalRecordEntity

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope

suspend fun HomeViewModel.findNetdMedicalRecordRequest(
    scope: CoroutineScope, model: HomeViewModel, data: BasePostData<HashMap<String, Any>>, function: (value: List<NetMedicalRecordEntity>) -> Unit
): HttpResultK<List<NetMedicalRecordEntity>> {
    val result = model.homeApi.findNetdMedicalRecord(data)
    // Unlike the other request functions here, this calls the callback without checking any
    // success flag.
    function(result.`object`)
    return result
}
