/*
 * Posts the params through WyViewModel.wyApi.addSpecialDrugs and returns the response unchanged.
 */
package com.health.commonlibrary.net

import com.base.http.entity.BasePostData
import com.health.commonlibrary.bean.SpecialDrugEntity
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.addSpecialDrugsRequest(
    params: BasePostData<SpecialDrugEntity>,
    finish: (String) -> Unit
) = WyViewModel.wyApi.addSpecialDrugs(params)
    .also {
        // On failure finish is never called, so callers get no callback at all.
        if (it.isOriginSuccess())
            finish.invoke(it.`object`)
    }
