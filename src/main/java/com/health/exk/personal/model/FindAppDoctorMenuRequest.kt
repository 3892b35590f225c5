/*
 * Fetches the doctor's menu list through personalApi and delivers it to onResult only on success.
 */
package com.health.exk.personal.model

import com.base.http.entity.BasePostData
import com.health.commonlibrary.bean.DoctorMenuEntity
import com.health.commonlibrary.utils.ToastUtils

suspend fun PersonalViewModel.findAppDoctorMenuRequest(data: BasePostData<HashMap<String, Any>>,
                                                       onResult: ((List<DoctorMenuEntity>)->Unit)) {
    val result = personalApi.findAppDoctorMenuDtoListByDoctorIdV2(data)
    if(result.isOriginSuccess()){
        // A successful response with a null object never calls onResult.
        result.getObject()?.let { onResult.invoke(it) }
    }else{
        // On failure, the server message is toasted and onResult is not called.
        ToastUtils.showShortToast(result.message)
    }

}
