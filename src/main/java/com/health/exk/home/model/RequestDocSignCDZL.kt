/*
 * Fetches a DoctorSignCDZLEntity list through homeApi and passes the response's object field to
 * onResult with no success check.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.health.exk.home.bean.DoctorSignCDZLEntity

suspend fun HomeViewModel.requestDocSignCDZL(
    data: BasePostData<HashMap<String, Any>>,
    onResult: (result: MutableList<DoctorSignCDZLEntity>) -> Unit
) {
    val result = homeApi.getDocSignCDZL(data)
    onResult.invoke(result.`object`)
}
