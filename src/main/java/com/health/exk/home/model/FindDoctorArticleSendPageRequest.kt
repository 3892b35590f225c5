/*
 * Calls homeApi.findDoctorArticleSendPage; on success it passes the EducationRecordsEntity to the
 * callback, otherwise it shows the response message as a short toast.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.blankj.utilcode.util.ToastUtils
import com.health.exk.home.v2.entity.EducationRecordsEntity

internal suspend fun HomeViewModel.findDoctorArticleSendPageRequest(data: BasePostData<HashMap<String, Any>>, function: (EducationRecordsEntity) -> Unit){
    val result = homeApi.findDoctorArticleSendPage(data)
    if (result.success){
        // A null object on success leaves the callback uncalled.
        result.`object`?.let {
            function(it)
        }
    }else
        ToastUtils.showShort(result.message)
}
