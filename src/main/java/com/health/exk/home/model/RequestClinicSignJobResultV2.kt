/*
 * Posts data to the clinic sign job result V2 call on homeApi, passes the whole result to invoke
 * on success, and otherwise toasts the server message.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.ToastUtils

internal suspend fun HomeViewModel.requestClinicSignJobResultV2(data: BasePostData<HashMap<String, Any>>, invoke: (HttpResultK<*>) -> Unit) {
    val result = homeApi.clinicSignJobResultV2(data)
    if (result.success) {
        invoke(result)
    } else {
        ToastUtils.showShort(result.message)
    }
}
