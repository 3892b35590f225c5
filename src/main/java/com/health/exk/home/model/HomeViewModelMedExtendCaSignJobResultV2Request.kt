/*
 * Calls homeApi.caSignJobResultV2 with postData, passes the whole result to onSuccess when success
 * is true, and otherwise shows its message in a short toast.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.ToastUtils

suspend fun HomeViewModel.HomeViewModelMedExtendCaSignJobResultV2Request(
    postData: BasePostData<HashMap<String, Any>>,
    onSuccess: (HttpResultK<*>) -> Unit
) {
    homeApi.caSignJobResultV2(postData).apply {
        if (success) {
            onSuccess(this)
        } else {
            ToastUtils.showShort(message)
        }
    }
}
