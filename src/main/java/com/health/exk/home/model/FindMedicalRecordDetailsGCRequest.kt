/*
 * Requests medical record details through the home API and passes the body list to a callback,
 * returning the raw response.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.exk.home.v2.entity.GCHospitalHistoryMedicalRecordMedEntity
import kotlinx.coroutines.CoroutineScope

class FindMedicalRecordDetailsGCRequest(
    private val viewModel: HomeViewModel,
    private val data: BasePostData<HashMap<String, Any>>,
    private val onResult: (List<GCHospitalHistoryMedicalRecordMedEntity>?) -> Unit
){

    suspend operator fun invoke(scope: CoroutineScope): HttpResultK<*> {
        return viewModel.homeApi.findMedicalRecordDetailsGC(data).apply {
            // Runs on every response, including unsuccessful ones, and may pass null, so the
            // callback must handle a missing list.
            onResult(this.`object`)
        }
    }
}
