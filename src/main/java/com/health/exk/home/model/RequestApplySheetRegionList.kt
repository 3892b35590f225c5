/*
 * Fetches region items through homeApi, logs the response together with the caller's uri, and
 * passes the list to invoke only when the request succeeds.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.utils.LogUtils
import com.health.exk.home.bean.ApplySheetRegionItem

/**
 * 请求申请单级联省市区数据并回调结果。
 */
suspend fun HomeViewModel.requestApplySheetRegionList(
    data: BasePostData<HashMap<String, Any>>,
    uri: String,
    invoke: (List<ApplySheetRegionItem>?) -> Unit,
): HttpResultK<*> {
    val result = homeApi.findApplySheetRegionList(data)
    LogUtils.dTag("ApplySheetRegion", "response uri=$uri result=$result")
    // A failure skips invoke and shows nothing, and a success with no object passes null to
    // invoke.
    if (result.isOriginSuccess) {
        @Suppress("UNCHECKED_CAST")
        val regionList = result.`object` as List<ApplySheetRegionItem>?
        invoke(regionList)
    }
    return result
}
