/*
 * Fetches clinic prescription detail. On success the body goes to the callback, and on failure the
 * server message shows as a short toast.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.blankj.utilcode.util.ToastUtils
import com.health.exk.home.bean.MedPrescriptionCheckEntity

/**
 * Returns nothing, so callers cannot inspect the response status.
 */
suspend fun HomeViewModel.requestExtendClinicRxDetail(
    data: BasePostData<HashMap<String, Any>>,
    invoke: (MedPrescriptionCheckEntity) -> Unit
) {
    homeApi.findClinicRxDetail(data).apply {
        if (this.isOriginSuccess)
            // A successful response without a body invokes nothing.
            `object`?.let(invoke)
        else
            ToastUtils.showShort(message)
    }
}
