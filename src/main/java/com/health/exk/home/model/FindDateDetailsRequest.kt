/*
 * Calls homeApi.findDateDetails and, on success, passes the returned list to the callback; on
 * failure it shows the response message as a short toast.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.blankj.utilcode.util.ToastUtils
import com.health.exk.home.bean.DateDetailEntityItem

internal suspend fun HomeViewModel.findDateDetailsRequest(data: BasePostData<HashMap<String, Any>>, function: (List<DateDetailEntityItem>)->Unit){
    val result = homeApi.findDateDetails(data)
    if (result.success) {
        // A successful response with a null object skips the callback.
        result.`object`?.apply {
            function(this)
        }
    }else
        ToastUtils.showShort(result.message)
}
