/*
 * Fetches a page of dispatchable doctors through homeApi and routes the outcome three ways: on
 * success the records go to invoke, code 401 calls onError then re-login, and any other failure
 * calls onError and toasts the server message.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.utils.AppUtils
import com.health.exk.home.applysheet.entity.ApplySheetDispatchDoctor
import com.health.commonlibrary.bean.RecordList

/**
 * 请求申请单可选医生列表数据并回调结果。
 */
suspend fun HomeViewModel.requestApplySheetDoctorList(
    data: BasePostData<HashMap<String, Any>>,
    invoke: (List<ApplySheetDispatchDoctor>) -> Unit,
    onError: (() -> Unit)?,
): HttpResultK<*> {
    val result = homeApi.findApplySheetDoctorPage(data)
    if (result.isOriginSuccess) {
        // A null page object or null records become an empty list, so invoke runs on every
        // success.
        val doctorList = result.`object` as RecordList<ApplySheetDispatchDoctor>?
        invoke(doctorList?.records ?: arrayListOf())
    } else if (result.code == 401) {
        onError?.invoke()
        AppUtils.reLogin()
    } else {
        onError?.invoke()
        ToastUtils.showShort(result.message)
    }
    return result
}
