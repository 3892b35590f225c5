/*
 * Posts data through personalApi.updateSoundRemind and returns the raw result.
 */
package com.health.exk.personal.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK

suspend fun PersonalViewModel.delDoctorByIdRequest(data: BasePostData<HashMap<String, Any>>,
                                                   onResult: ((Boolean)->Unit)): HttpResultK<*> {
    val result = personalApi.updateSoundRemind(data)
    // onResult gets only the success flag: true or false, never the payload.
    onResult.invoke(result.isOriginSuccess())
    return result
}
