/*
 * Sends the sound remind update through personalApi. It passes isOriginSuccess to onResult, then
 * returns the response itself through apply.
 */
package com.health.exk.personal.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK

internal suspend fun PersonalViewModel.requestSoundRemind(
    data: BasePostData<HashMap<String, Any>>,
    onResult: (Boolean) -> Unit
) = personalApi.updateSoundRemind(data).apply {
    onResult(isOriginSuccess)
}
