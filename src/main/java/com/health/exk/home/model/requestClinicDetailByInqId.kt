/*
 * Posts the body through homeApi.findClinicDetailByInqId and passes the SubmitSuggestBean to
 * onSuccess, or shows the response message as a short toast.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.blankj.utilcode.util.ToastUtils
import com.health.exk.home.bean.SubmitSuggestBean

import java.util.HashMap

suspend fun HomeViewModel.requestClinicDetailByInqId(
    data: BasePostData<HashMap<String, Any>>,
  onSuccess: (SubmitSuggestBean) -> Unit
) {
    val find = homeApi.findClinicDetailByInqId(data)
    if (find.success){
        // If success is true but object is null, neither the callback nor the toast runs.
        find.`object`?.let { onSuccess(it) }
    }else{
        ToastUtils.showShort(find.message)
    }
}
