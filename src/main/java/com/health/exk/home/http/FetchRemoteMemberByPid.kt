/*
 * Looks up a remote member's patient info through the home API, handing it to the callback on
 * success or toasting the message otherwise.
 */
package com.health.exk.home.http

import com.base.http.entity.BasePostData
import com.health.commonlibrary.utils.ToastUtils
import com.health.exk.home.referral.bean.PatientInfoEntity

suspend fun fetchRemoteMemberByPid(
    data: BasePostData<HashMap<String, Any>>,
    successCallback: (patientInfo: PatientInfoEntity) -> Unit
) {
    // The data is forwarded unchanged.
    val result = PerformanceExecutionModel.homeApi.findRemoteMemberByPid(data)
    if (result.success) {
        result.`object`?.let { successCallback.invoke(it) }
    } else {
        ToastUtils.showShortToast(result.message)
    }
}
