/*
 * Calls the same updateProposalV2 endpoint as updateProposalV2Call, but types the success callback
 * as a result holding a list of CaSignData.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.ToastUtils
import com.xk.calib.entity.CaSignData

/**
 * 接收服务器返回数据的回调，成功时回调整个结果，失败时提示错误信息
 */
suspend fun HomeViewModel.updateProposalV2ListCall(
    data: BasePostData<HashMap<String, Any>>,
    success: (HttpResultK<List<CaSignData>>) -> Unit
) {
    val result = homeApi.updateProposalV2(data)
    if (result.success) {
        success(result)
    } else {
        // On failure the callback is not called and the server message is shown as a toast.
        ToastUtils.showShort(result.message)
    }
}
