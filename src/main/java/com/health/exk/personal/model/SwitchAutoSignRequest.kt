/*
 * Sends the auto-sign switch request through personalApi and hands the raw result to a
 * caller-supplied callback.
 */
package com.health.exk.personal.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.xk.calib.entity.CaSignData

import java.util.HashMap

// Top-level helper functions for PersonalViewModel.switchAutoSign.
internal suspend fun PersonalViewModel.switchAutoSignRequest(
    data: BasePostData<HashMap<String, Any>>,
    onSuccess: (HttpResultK<CaSignData>) -> Unit,
): HttpResultK<*> {
    // `also` runs onSuccess on every response, whatever its status, and then returns that same
    // response.
    return personalApi.switchAutoSign(data).also(onSuccess)
}
