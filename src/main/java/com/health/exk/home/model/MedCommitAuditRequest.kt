/*
 * Posts the body through homeApi.commitFirstAudit. A successful result goes to the callback, and a
 * failure shows the returned message as a short toast.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.ToastUtils

class MedCommitAuditRequest internal constructor(
    private val viewModel: HomeViewModel,
    private val data: BasePostData<HashMap<String, Any>>,
    private val onResult: (result: HttpResultK<*>) -> Unit
) {
    suspend fun request() {
        // Exceptions from this call are not caught here, so they escape request() and neither
        // branch runs.
        val result = viewModel.homeApi.commitFirstAudit(data)
        if (result.success) {
            onResult(result)
        } else {
            ToastUtils.showShort(result.message)
        }
    }
}
