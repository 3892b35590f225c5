/*
 * Posts the params through WyViewModel.wyApi.addDrugstoreThirdparty and returns the response to
 * the caller unchanged.
 */
package com.health.commonlibrary.net

import com.base.http.entity.BasePostData
import com.health.commonlibrary.bean.DrugstoreThirdpartyEntity
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.addDrugstoreThirdpartyRequest(
    params: BasePostData<DrugstoreThirdpartyEntity>,
    finish: (success: Boolean) -> Unit
) = WyViewModel.wyApi.addDrugstoreThirdparty(params)
    .also {
        // finish runs on every response, passing true or false from isOriginSuccess, so callers
        // hear about failures too.
        finish.invoke(it.isOriginSuccess())
    }
