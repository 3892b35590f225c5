/*
 * Loads drug records through the same homeApi.findDrugPage call and returns the unprocessed result
 * to the caller.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.exk.home.bean.AddUseDrugBean

suspend fun HomeViewModel.requestDrugPageV2(
    data: BasePostData<HashMap<String, Any>>,
    invoke: (List<AddUseDrugBean>) -> Unit
): HttpResultK<*> {
    return homeApi.findDrugPage(data).apply {
        if (this.isOriginSuccess)
            // Runs only on success, and the callback gets an empty list when the body or its
            // records are null.
            invoke(`object`?.records ?: mutableListOf<AddUseDrugBean>())
    }
}
