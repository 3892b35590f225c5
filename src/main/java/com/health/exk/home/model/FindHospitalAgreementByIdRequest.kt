/*
 * Wraps one hospital-agreement lookup as a callable object. Invoking it sends the prepared post
 * data through the view model's home API and passes the response's object to the callback, all
 * inside the caller's coroutine.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.health.exk.home.v2.entity.HomeCareAgreeEntity
import kotlinx.coroutines.CoroutineScope

class FindHospitalAgreementByIdRequest(
    private val viewModel: HomeViewModel,
    private val data: BasePostData<HashMap<String, Any>>,
    private val onResult: (HomeCareAgreeEntity) -> Unit
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val result = viewModel.homeApi.findHospitalAgreementById(data)
        onResult.invoke(result.`object`)
    }
}
