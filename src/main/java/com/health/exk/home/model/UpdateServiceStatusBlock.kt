/*
 * Posts a service status update by id and calls invoke only when isOriginSuccess holds. It returns
 * the response either way, so callers can inspect failed responses.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK

suspend fun HomeViewModel.updateServiceStatusBlock(
    data: BasePostData<HashMap<String, Any>>,
    invoke: ((HttpResultK<*>) -> Unit)?,
): HttpResultK<*> {
    homeApi.updateServiceStatusById(
        data
    ).let {
        if (it.isOriginSuccess) {
            invoke?.invoke(it)
        }
        return it
    }
}
