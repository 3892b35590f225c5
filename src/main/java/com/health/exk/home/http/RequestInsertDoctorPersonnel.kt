/*
 * Posts an insert-doctor-personnel request through the shared homeApi; on success invoke gets the
 * whole result, and on failure the server message is shown as a short toast.
 */
package com.health.exk.home.http

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.utils.ToastUtils

suspend fun PerformanceExecutionModel.requestInsertDoctorPersonnel(
    data: BasePostData<HashMap<String, Any>>,
    invoke: (HttpResultK<*>) -> Unit
) {
    val result = PerformanceExecutionModel.homeApi.insertDoctorPersonnel(data)
    if (result.success) {
        invoke(result)
    } else {
        ToastUtils.showShortToast(result.message)
    }
}
