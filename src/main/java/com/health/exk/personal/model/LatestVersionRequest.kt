/*
 * Fetches the latest version entry. On origin success, a non-null payload goes to success;
 * otherwise the server message is shown as a short toast.
 */
package com.health.exk.personal.model

import com.base.http.entity.BasePostData
import com.health.commonlibrary.bean.LatestVersionEntity
import com.health.commonlibrary.utils.ToastUtils

suspend fun PersonalViewModel.requestLatestVersion(
        data: BasePostData<HashMap<String, Any>>,
        success: (LatestVersionEntity) -> Unit
) {
    val result = personalApi.findLatestVersionByType(data)
    if (result.isOriginSuccess) {
        // If the call succeeded but the payload is null, nothing is invoked and no toast appears.
        result.`object`?.let { success(it) }
    } else {
        ToastUtils.showShortToast(result.message)
    }
}
