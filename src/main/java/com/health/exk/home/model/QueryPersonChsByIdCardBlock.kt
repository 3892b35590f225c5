/*
 * Calls homeApi.queryPersonChsByIdCard and passes the returned person entity to the callback, or
 * passes null when the response reports failure.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.health.exk.home.bean.PersonChsInfoEntity

internal suspend fun HomeViewModel.queryPersonChsByIdCardBlock(
    data: BasePostData<HashMap<String, Any>>, invoke: (PersonChsInfoEntity?) -> Unit
) {
    val result = homeApi.queryPersonChsByIdCard(data)
    if (result.success) {
        invoke(result.`object`)
    } else {
        invoke(null)
    }
}
