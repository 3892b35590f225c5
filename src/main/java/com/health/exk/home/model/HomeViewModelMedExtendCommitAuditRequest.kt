/*
 * Calls homeApi.commitFirstAudit with postData; a successful result goes whole to onSuccess, while
 * a failed one only shows its message in a short toast.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.ToastUtils

suspend fun HomeViewModel.HomeViewModelMedExtendCommitAuditRequest(
    postData: BasePostData<HashMap<String, Any>>,
    onSuccess: (HttpResultK<*>) -> Unit
) {
    homeApi.commitFirstAudit(postData).apply {
        if (success) {
            onSuccess(this)
        } else {
            ToastUtils.showShort(message)
        }
    }
}
