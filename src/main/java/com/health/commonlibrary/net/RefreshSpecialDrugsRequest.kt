/*
 * Sends a SpecialDrugEntity refresh through WyViewModel.wyApi and returns the raw result.
 */
package com.health.commonlibrary.net

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.bean.SpecialDrugEntity
import kotlinx.coroutines.CoroutineScope

/**
 * 描述：刷新特殊药品信息
 */
suspend fun CoroutineScope.refreshSpecialDrugsRequest(
    data: BasePostData<SpecialDrugEntity>,
    callback: (String?)->Unit): HttpResultK<String?> {
    val result = WyViewModel.wyApi.refreshSpecialDrugs(data)
    if (result.isOriginSuccess) {
        // The callback gets a fixed value, not result.object, so it only signals success; nothing
        // is called on failure.
        callback.invoke("")
    }
    return result
}
