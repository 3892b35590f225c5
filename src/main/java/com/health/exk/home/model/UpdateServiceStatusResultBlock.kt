/*
 * Posts a service status update and sorts the response by outcome. On success it calls invoke if
 * one is given, and any failure passes the server message to onError.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.utils.AppUtils

suspend fun HomeViewModel.updateServiceStatusResultBlock(
    data: BasePostData<HashMap<String, Any>>,
    invoke: ((HttpResultK<*>) -> Unit)?,
    onError: (message: String) -> Unit,
) {
    homeApi.updateServiceStatusById(data).let {
        if (it.isOriginSuccess)
            invoke?.invoke(it)
        else if (it.code == 401) {
            // For code 401, onError gets the message first and then AppUtils.reLogin runs.
            onError(it.message)
            AppUtils.reLogin()
        } else {
            onError(it.message)
        }
    }
}
