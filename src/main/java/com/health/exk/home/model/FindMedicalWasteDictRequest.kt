/*
 * Fetches the medical waste dictionary through model.homeApi and passes it to the callback only
 * when the call succeeds and the list is non-null.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.exk.home.v2.entity.MedicalWasteDict

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope

suspend fun HomeViewModel.findMedicalWasteDictRequest(
    scope: CoroutineScope, model: HomeViewModel, data: BasePostData<HashMap<String, Any>>, function: (value: List<MedicalWasteDict>) -> Unit
): HttpResultK<*> {
    val medicalWasteDict = model.homeApi.findMedicalWasteDict(data)
    if (medicalWasteDict.isOriginSuccess){
        (medicalWasteDict.`object` as List<MedicalWasteDict>?)?.let {
            function(it)
        }
    }
    return medicalWasteDict
}
