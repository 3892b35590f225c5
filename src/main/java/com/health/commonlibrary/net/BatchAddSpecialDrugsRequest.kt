/*
 * Posts a list of SpecialDrugEntity items through WyViewModel.wyApi.batchAddSpecialDrugs and
 * returns the response unchanged.
 */
package com.health.commonlibrary.net

import com.base.http.entity.BasePostData
import com.health.commonlibrary.bean.SpecialDrugEntity
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.batchAddSpecialDrugsRequest(
    params: BasePostData<List<SpecialDrugEntity>>,
    finish: (Map<String, Int>) -> Unit
) = WyViewModel.wyApi.batchAddSpecialDrugs(params)
    .also {
        // finish receives the String-to-Int map only when isOriginSuccess is true, so a failure
        // produces no callback.
        if (it.isOriginSuccess())
            finish.invoke(it.`object`)
    }
