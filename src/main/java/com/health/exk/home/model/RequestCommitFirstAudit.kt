/*
 * Posts data to the commit first audit call on homeApi, passes the whole result to invoke on
 * success, and otherwise toasts the server message.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.ToastUtils

internal suspend fun HomeViewModel.requestCommitFirstAudit(data: BasePostData<HashMap<String, Any>>, invoke: (HttpResultK<*>) -> Unit) {
    val result = homeApi.commitFirstAudit(data)
    if (result.success) {
        invoke(result)
    } else {
        ToastUtils.showShort(result.message)
    }
}
