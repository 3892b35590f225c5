/*
 * Runs the drug review call: on success a non-null payload goes to the callback, a null payload
 * does nothing, and failure toasts the response message.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.blankj.utilcode.util.ToastUtils
import com.health.exk.home.v2.entity.DrugReviewEntity

suspend fun HomeViewModel.drugReviewRequest(
    data: BasePostData<HashMap<String, Any>>,
    callback: (DrugReviewEntity) -> Unit
) {
    homeApi.rxDrugReview(data).apply {
        if (success) {
            `object`?.let { callback(it) }
        } else {
            ToastUtils.showShort(message)
        }
    }
}
