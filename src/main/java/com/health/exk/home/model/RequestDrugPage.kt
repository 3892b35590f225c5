/*
 * Loads a page of drug records via homeApi and returns the raw result so the caller can check its
 * status.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.exk.home.bean.AddUseDrugBean

suspend fun HomeViewModel.requestDrugPage(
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
