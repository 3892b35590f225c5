/*
 * Loads the clinic's prescription list through homeApi.findRxByClinic and passes it to the UI
 * callback.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.blankj.utilcode.util.ToastUtils
import com.health.exk.home.v2.entity.ReviewPrescriptionEntity

suspend fun HomeViewModel.doRequestFindRxByClinic(
    data: BasePostData<HashMap<String, Any>>,
    onFindRxByClinicUi: (List<ReviewPrescriptionEntity>) -> Unit
) {
    val result = homeApi.findRxByClinic(data)
    if (result.success) {
        // A success with a null list skips the callback without any message.
        result.`object`?.let(onFindRxByClinicUi)
    } else {

        ToastUtils.showShort(result.message)
    }

}
