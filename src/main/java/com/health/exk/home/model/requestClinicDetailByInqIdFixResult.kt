/*
 * Posts the body through homeApi.findClinicDetailByInqIdFixResult and passes the
 * ClinicDetailEntity to onSuccess, or shows the response message as a short toast when success is
 * false.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.blankj.utilcode.util.ToastUtils
import com.health.exk.home.bean.ClinicDetailEntity

import java.util.HashMap

suspend fun HomeViewModel.requestClinicDetailByInqIdFixResult(data: BasePostData<HashMap<String, Any>>,
  onSuccess: (ClinicDetailEntity) -> Unit
) {
    val request = homeApi.findClinicDetailByInqIdFixResult(data)
    
    when {
        request.success -> {
            // A successful response with a null object ends here silently, with no callback and no
            // toast.
            request.`object`?.let {
                onSuccess(it)
            }
        }
        else -> {
            ToastUtils.showShort(request.message)
        }
    }
}
