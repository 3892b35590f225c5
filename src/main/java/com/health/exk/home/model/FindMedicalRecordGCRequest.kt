/*
 * Requests medical records through the home API, passes the body list to a callback on success,
 * and returns the raw response.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.exk.home.v2.entity.GCHospitalMedicalRecordEntity
import kotlinx.coroutines.CoroutineScope

class FindMedicalRecordGCRequest(
    private val viewModel: HomeViewModel,
    private val data: BasePostData<HashMap<String, Any>>,
    private val onResult: (List<GCHospitalMedicalRecordEntity>?) -> Unit
){

    suspend operator fun invoke(scope: CoroutineScope): HttpResultK<*> {
        return viewModel.homeApi.findMedicalRecordGC(data).apply {
            // The callback is gated on success, but the body is passed as is, so a successful
            // response can still deliver null.
            if (isOriginSuccess()) {
                onResult(`object`)
            }
        }
    }
}
