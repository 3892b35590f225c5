/*
 * Posts the caller's map with the findMainsuit path via WyViewModel.wyApi and passes the
 * response's object field to onSuccess.
 */
package com.health.commonlibrary.net

import com.base.http.entity.BasePostData
import com.health.commonlibrary.bean.MainSuitEntity

suspend fun findMainsuitRequest(data: HashMap<String, Any>,onSuccess: (MainSuitEntity) -> Unit) {
    val result = WyViewModel.wyApi.findMainSuit(
        BasePostData<HashMap<String, Any>>(
            "/doctorapi/xk/inq/findMainsuit",
            data
        )
    )
    onSuccess.invoke(result.`object`)
}
