/*
 * Sends clinic bill and prescription data through homeApi, then passes on the returned data or
 * shows a toast.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.blankj.utilcode.util.ToastUtils
import com.xk.calib.entity.SignData

/**
 * 接收服务器返回数据的回调，成功时回调返回的数据，失败时提示错误信息
 */
suspend fun HomeViewModel.updateClinicBillAndRxCall(
    data: BasePostData<HashMap<String, Any>>,
    success: (SignData) -> Unit
) {
    val result = homeApi.updateClinicBillAndRx(data)
    if (result.success) {
        // Only the unwrapped object reaches the caller, not the result wrapper.
        success(result.`object`)
    } else {
        ToastUtils.showShort(result.message)
    }
}
