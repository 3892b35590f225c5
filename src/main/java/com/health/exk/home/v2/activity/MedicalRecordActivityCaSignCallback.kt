/*
 * Reacts to a CA signing result. On success it sends the signed data on through the view model
 * with a callback that closes the activity, and in every case it shows the result's message as a
 * short toast.
 */
package com.health.exk.home.v2.activity

import com.health.commonlibrary.utils.ToastUtils
import com.xk.calib.entity.CaResult
import com.xk.calib.entity.CaSignData

class MedicalRecordActivityCaSignCallback(
    private val activity: MedicalRecordActivity,
    private val signDataList: List<CaSignData>
) : (CaResult) -> Unit {

    override fun invoke(caResult: CaResult) {
        // 处理完成后的操作
        if (caResult.isSuccess) {
            activity.mViewModel.caSignJobResultV2(
                signDataList.toMutableList(),
                7,
                MedicalRecordActivityCaSignFinishCallback(activity)
            )
        }
        ToastUtils.showShortToast(caResult.message)
    }
}
