/*
 * Loads one application sheet's detail through homeApi and routes the outcome: a non-null object
 * goes to invoke, code 401 calls onError then re-login, and any other failure calls onError and
 * toasts the server message.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.utils.AppUtils
import com.health.exk.home.bean.ApplySheetOrderResponseEntity

/**
 * 请求申请单详情数据并回调结果。
 */
suspend fun HomeViewModel.requestApplySheetOrderById(
    data: BasePostData<HashMap<String, Any>>,
    invoke: (ApplySheetOrderResponseEntity) -> Unit,
    onError: (() -> Unit)?,
): HttpResultK<*> {
    val result = homeApi.findApplySheetOrderById(data)
    if (result.isOriginSuccess) {
        val detail = result.`object` as ApplySheetOrderResponseEntity?
        if (detail != null) {
            invoke(detail)
        } else {
            // A success that carries no object is treated as an error, so invoke only ever
            // receives a non-null detail.
            onError?.invoke()
            ToastUtils.showShort("未获取到申请单详情")
        }
    } else if (result.code == 401) {
        onError?.invoke()
        AppUtils.reLogin()
    } else {
        onError?.invoke()
        ToastUtils.showShort(result.message)
    }
    return result
}
