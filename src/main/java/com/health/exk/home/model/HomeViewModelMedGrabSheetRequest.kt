/*
 * Calls homeApi.grabSheetV2, giving object to onSuccess on success and toasting message otherwise.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.blankj.utilcode.util.ToastUtils

suspend fun HomeViewModel.HomeViewModelMedGrabSheetRequest(
    postData: BasePostData<HashMap<String, Any>>,
    onSuccess: (Any) -> Unit
) {
    homeApi.grabSheetV2(postData).apply {
        if (success) {
            // If object is null, the call ends silently.
            `object`?.let { onSuccess(it) }
        } else {
            ToastUtils.showShort(message)
        }
    }
}
