/*
 * Requests an audit page through homeApi. On success it passes the page to the callback, and
 * otherwise it shows the server's message as a short toast.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.blankj.utilcode.util.ToastUtils
import com.health.exk.home.bean.MedRxAuditEntity

internal suspend fun HomeViewModel.rxAuditFindPageBlock(
    data: BasePostData<HashMap<String, Any>>,
    invoke: (MedRxAuditEntity?) -> Unit
) {
    homeApi.rxAuditFindPage(data).apply {
        // When isOriginSuccess holds but the object is null, neither the callback nor a toast
        // runs.
        if (this.isOriginSuccess) {
            // Only report a page that was actually returned
            this.`object`?.let { invoke(it) }
        } else {
            ToastUtils.showShort(this.message)
        }
    }
}
