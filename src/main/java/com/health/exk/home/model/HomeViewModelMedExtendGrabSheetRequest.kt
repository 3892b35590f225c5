/*
 * Calls homeApi.grabSheetV2 and passes only the result's object to onSuccess; failures toast
 * message.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.blankj.utilcode.util.ToastUtils

suspend fun HomeViewModel.HomeViewModelMedExtendGrabSheetRequest(
    postData: BasePostData<HashMap<String, Any>>,
    onSuccess: (Any) -> Unit
) {
    homeApi.grabSheetV2(postData).apply {
        if (success) {
            // A success with a null object calls nothing and shows no toast.
            `object`?.let { onSuccess(it) }
        } else {
            ToastUtils.showShort(message)
        }
    }
}
