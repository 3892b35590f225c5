/*
 * Used where a function of HttpResultK<Any>? is expected. On success it posts "refresh" under the
 * key "refresh" for screens observing that key, then closes the add page.
 */
package com.health.exk.home.referral

import com.base.bus.LiveEventBus
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.utils.ToastUtils

/**
 * 添加患者的结果 : 成功后刷新患者列表并关闭添加页，失败时提示服务端的信息
 */
class InsertPersonnelCallback(private val activity: AddPatientActivity) : (HttpResultK<Any>?) -> Unit {

    override fun invoke(result: HttpResultK<Any>?) {
        // A null answer counts as failure and shows the fallback text.
        if (result != null && result.isSuccess) {
            LiveEventBus.get().with("refresh").post("refresh")
            activity.finish()
        } else {
            ToastUtils.showShortToast(result?.message ?: "添加失败")
        }
    }
}
