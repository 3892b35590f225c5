/*
 * Fetches a page of prescription audit results, handing a non-null payload to the callback or
 * toasting the response message when the check fails.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.blankj.utilcode.util.ToastUtils
import com.health.exk.home.bean.MedRxAuditEntity

suspend fun HomeViewModel.medRxAuditFindPageRequest(
    data: BasePostData<HashMap<String, Any>>,
    callback: (MedRxAuditEntity) -> Unit
) {
    homeApi.rxAuditFindPage(data).apply {
        // This gate is isOriginSuccess(), not the success flag the other requests here read.
        if (isOriginSuccess()) {
            `object`?.let { callback(it) }
        } else {
            ToastUtils.showShort(message)
        }
    }
}
