/*
 * Creates an order through homeApi, passes the returned payload to invoke on success, and toasts
 * the message otherwise.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.blankj.utilcode.util.ToastUtils
import com.health.exk.home.bean.CreateOrderEntity

internal suspend fun HomeViewModel.requestCreateOrder(data: BasePostData<HashMap<String, Any>>, invoke: (CreateOrderEntity) -> Unit) {
    val result = homeApi.createOrder(data)
    if (result.success) {
        // A successful result with a null object skips invoke and shows no toast.
        result.`object`?.run{
            invoke(this)
        }
    } else {
        ToastUtils.showShort(result.message)
    }
}
