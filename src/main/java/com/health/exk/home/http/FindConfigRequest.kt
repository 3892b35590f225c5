/*
 * Fetches the config and hands the ConfigEntity to invoke, or toasts the server message when the
 * result is not successful.
 */
package com.health.exk.home.http

import com.base.http.entity.BasePostData
import com.health.commonlibrary.utils.ToastUtils
import com.health.exk.home.v2.entity.ConfigEntity

suspend fun findConfigRequest(
    data: BasePostData<HashMap<String, Any>>,
    invoke: (ConfigEntity) -> Unit
) {
    val result = PerformanceExecutionModel.homeApi.findConfig(data)
    if (result.success) {
        // On success with a null object, invoke is never called and no toast is shown.
        result.`object`?.let {
            invoke.invoke(it)
        }
    } else {
        ToastUtils.showShortToast(result.message)
    }
}
