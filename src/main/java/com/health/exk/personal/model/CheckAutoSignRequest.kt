/*
 * Asks personalApi for the auto-sign check and hands the unchanged result to onResult.
 */
package com.health.exk.personal.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK

suspend fun PersonalViewModel.checkAutoSignRequest(data: BasePostData<HashMap<String, Any>>,
                                                   onResult: ((HttpResultK<Boolean>)->Unit)): HttpResultK<*> {
    val result = personalApi.checkAutoSign(data)
    // The callback runs first, then the same result object is returned.
    onResult.invoke(result)
    return result
}
