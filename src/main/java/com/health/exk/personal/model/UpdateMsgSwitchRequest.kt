/*
 * Sends the message switch update and reports only its success flag to the caller.
 */
package com.health.exk.personal.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK

import java.util.HashMap

internal suspend fun PersonalViewModel.updateMsgSwitchRequest(
    data: BasePostData<HashMap<String, Any>>,
    onSuccess: (Boolean) -> Unit,
): HttpResultK<*> {
    return personalApi.updateMsgSwitch(data).also {
        // The callback gets false instead of being skipped when the response reports failure.
        onSuccess(it.isOriginSuccess)
    }
}
