/*
 * Fetches one page of application sheet orders through homeApi and passes its records to invoke,
 * while code 401 calls onError then re-login, and other failures call onError and toast the server
 * message.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.utils.AppUtils
import com.health.exk.home.bean.ApplySheetOrderPageResponseEntity
import com.health.exk.home.bean.ApplySheetOrderResponseEntity

/**
 * 请求申请单分页列表并回调结果。
 */
suspend fun HomeViewModel.requestApplySheetOrderList(
    data: BasePostData<HashMap<String, Any>>,
    invoke: (List<ApplySheetOrderResponseEntity>) -> Unit,
    onError: (() -> Unit)?,
): HttpResultK<*> {
    val result = homeApi.findApplySheetOrderPage(data)
    if (result.isOriginSuccess) {
        // A null page or null records become an empty list, so invoke runs on every success, even
        // with no rows.
        val pageData = result.`object` as ApplySheetOrderPageResponseEntity?
        val list = pageData?.records ?: arrayListOf()
        invoke(list)
    } else if (result.code == 401) {
        onError?.invoke()
        AppUtils.reLogin()
    } else {
        onError?.invoke()
        ToastUtils.showShort(result.message)
    }
    return result
}
