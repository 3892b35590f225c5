/*
 * Posts a list of DrugstoreThirdpartyEntity items through
 * WyViewModel.wyApi.batchAddDrugstoreThirdparty and returns the response unchanged.
 */
package com.health.commonlibrary.net

import com.base.http.entity.BasePostData
import com.health.commonlibrary.bean.DrugstoreThirdpartyEntity
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.batchAddDrugstoreThirdpartyRequest(
    params: BasePostData<List<DrugstoreThirdpartyEntity>>,
    finish: (Map<String, Int>) -> Unit
) = WyViewModel.wyApi.batchAddDrugstoreThirdparty(params)
    .also {
        // Only a success hands the response's String-to-Int map to finish, so a failure produces
        // no callback.
        if (it.isOriginSuccess())
            finish.invoke(it.`object`)
    }
