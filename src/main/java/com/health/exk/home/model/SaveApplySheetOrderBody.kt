/*
 * Saves the apply-sheet order through homeApi and returns the response, since apply returns its
 * receiver; onResult gets the response only when isOriginSuccess holds.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK

internal suspend fun HomeViewModel.saveApplySheetOrderBody(
    data: BasePostData<HashMap<String, Any>>,
    onResult: ((HttpResultK<*>) -> Unit),
    onComplete: (() -> Unit)?
) = homeApi.saveInquiryHomeApplyMain(data).apply {
    if (isOriginSuccess()) {
        onResult(this)
    }
    // Runs whether or not the save succeeded.
    onComplete?.invoke()
}
