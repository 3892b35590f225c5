/*
 * Posts the caller's map to the clinic-detail-by-inquiry-id path through WyViewModel.wyApi and
 * hands the response's object field to onSuccess.
 */
package com.health.commonlibrary.net

import com.base.http.entity.BasePostData
import com.blankj.utilcode.util.LogUtils
import com.health.commonlibrary.bean.ClinicDetailEntity

suspend fun findClinicDetailByInqIdRequest(
    data: HashMap<String, Any>,
    onSuccess: (ClinicDetailEntity) -> Unit
) {
    val result = WyViewModel.wyApi.findClinicDetailByInqId(
        BasePostData<HashMap<String, Any>>(
            "/doctorapi/xk/inq/findClinicDetailByInqId",
            data
        )
    )
    onSuccess.invoke(result.`object`)

    // Logging runs only after onSuccess returns, so an exception thrown by the callback skips it.
    LogUtils.d("findClinicDetailByInqId : $result")
}
