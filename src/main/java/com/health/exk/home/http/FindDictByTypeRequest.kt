/*
 * Fetches a dictionary list by type for invoke, and toasts the server message if the result is not
 * successful.
 */
package com.health.exk.home.http

import com.base.http.entity.BasePostData
import com.health.commonlibrary.utils.ToastUtils
import com.health.exk.home.referral.bean.NationalityEntity

suspend fun findDictByTypeRequest(
    data: BasePostData<HashMap<String, Any>>,
    invoke: (List<NationalityEntity>) -> Unit
) {
    val result = PerformanceExecutionModel.homeApi.findDictByType(data)
    if (result.success) {
        // A null list skips invoke, while an empty list is still passed to it.
        result.`object`?.let {
            invoke.invoke(it)
        }
    } else {
        ToastUtils.showShortToast(result.message)
    }
}
