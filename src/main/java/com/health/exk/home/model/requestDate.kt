/*
 * Posts the body through homeApi.findDate and passes the DateEntityItem list to onSuccess, or
 * toasts the message on failure.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.blankj.utilcode.util.ToastUtils
import com.health.exk.home.bean.DateEntityItem

import java.util.HashMap

suspend fun HomeViewModel.requestDate(
    data: BasePostData<HashMap<String, Any>>,
  onSuccess: (List<DateEntityItem>) -> Unit
) {
    val find = homeApi.findDate(data)
    if (find.success){
        // A null object skips the callback silently, while an empty list still reaches it.
        find.`object`?.let {
            onSuccess(it)
        }
    }else{
        ToastUtils.showShort(find.message)
    }
    
}
