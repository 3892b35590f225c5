/*
 * Fetches a doctor's hospital signature through the view model's home API. A non-null result goes
 * to the callback, and a failed response shows its server message as a short toast instead.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.blankj.utilcode.util.ToastUtils
import com.health.exk.home.v2.entity.HospitalSignature
import kotlinx.coroutines.CoroutineScope

class FindHospitalSignatureByDoctorIdRequest(
    private val viewModel: HomeViewModel,
    private val data: BasePostData<HashMap<String, Any>>,
    private val onResult: (HospitalSignature) -> Unit
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val result = viewModel.homeApi.findHospitalSignatureByDoctorId(data)
        if (result.success) {
            val bean = result.`object` as HospitalSignature?
            if (bean != null) {
                onResult.invoke(bean)
            }
        } else {
            ToastUtils.showShort(result.message)
        }
    }
}
