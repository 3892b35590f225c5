/*
 * Saves the apply-sheet waste record through homeApi and returns the response. A successful
 * response goes to onResult; on failure, onError is called and the user gets feedback.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.utils.AppUtils

internal suspend fun HomeViewModel.saveApplySheetWasteBody(
    data: BasePostData<HashMap<String, Any>>,
    onResult: (HttpResultK<*>) -> Unit,
    onError: (() -> Unit)?,
) = homeApi.saveApplySheetWaste(data).apply {
    if (isOriginSuccess()) {
        onResult(this)
    } else {
        // 401: session expired, force the user to log in again
        if (this.code == 401) {
            // On both failure branches, onError runs first, before reLogin or the toast.
            onError?.invoke()
            AppUtils.reLogin()
        } else {
            onError?.invoke()
            ToastUtils.showShort(message)
        }
    }
}
