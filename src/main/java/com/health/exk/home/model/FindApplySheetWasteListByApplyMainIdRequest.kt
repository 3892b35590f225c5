/*
 * Fetches waste records through the view model's API and routes the outcome to the success
 * callback, the error callback or a re-login.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.utils.AppUtils
import com.health.exk.home.applysheet.entity.ApplySheetWasteRecord

suspend fun findApplySheetWasteListByApplyMainIdRequest(
    viewModel: HomeViewModel,
    data: BasePostData<HashMap<String, Any>>,
    onSuccess: (List<ApplySheetWasteRecord>) -> Unit,
    onError: (() -> Unit)?
): HttpResultK<*> {
    val response = viewModel.homeApi.findApplySheetWasteListByApplyMainId(data)
    if (response.isOriginSuccess) {
        // A null payload becomes an empty list, so onSuccess never receives null.
        onSuccess.invoke(response.`object` ?: emptyList())
    } else if (response.code == 401) {
        onError?.invoke()
        // The error callback runs before re-login, and onSuccess is not called for a 401.
        AppUtils.reLogin()
    } else {
        onError?.invoke()
        onSuccess.invoke(emptyList())
    }
    return response
}
