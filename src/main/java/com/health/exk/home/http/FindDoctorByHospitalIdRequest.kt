/*
 * Loads the doctor list for a hospital and delivers it through invoke, and an unsuccessful result
 * shows its message in a short toast.
 */
package com.health.exk.home.http

import com.base.http.entity.BasePostData
import com.health.commonlibrary.utils.ToastUtils
import com.health.exk.home.referral.bean.ChooseDoctorEntity

suspend fun findDoctorByHospitalIdRequest(
    data: BasePostData<HashMap<String, Any>>,
    invoke: (List<ChooseDoctorEntity>) -> Unit
) {
    val result = PerformanceExecutionModel.homeApi.findDoctorByHospitalId(data)
    if (result.success) {
        // A success with no object neither calls invoke nor shows a toast.
        result.`object`?.let {
            invoke.invoke(it)
        }
    } else {
        ToastUtils.showShortToast(result.message)
    }
}
