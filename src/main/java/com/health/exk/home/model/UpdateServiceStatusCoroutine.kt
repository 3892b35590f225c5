/*
 * Runs a service status update inside the shared exception helpers, picking the path by whether
 * onError is supplied. Without onError, updateServiceStatusBlock runs and its response is handed
 * back to the helper, while errors reach empty handlers. With onError, both failed responses and
 * thrown errors end up in onError.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.utils.handleExceptionError4App
import com.health.commonlibrary.utils.handleExceptionError4AppWithResult

suspend fun HomeViewModel.updateServiceStatusCoroutine(
    onError: ((message: String) -> Unit)?,
    data: BasePostData<HashMap<String, Any>>,
    invoke: ((HttpResultK<*>) -> Unit)?,
) {
    // A null onError selects the helper variant whose block returns the HttpResultK.
    if (onError == null) {
        handleExceptionError4AppWithResult({
            updateServiceStatusBlock(
                data,
                invoke
            )
        }, { updateServiceStatusErrorBlock(it) }, {
            handleUpdateServiceStatusError()
        })

    } else
        handleExceptionError4App({
            updateServiceStatusResultBlock(
                data,
                invoke,
                onError
            )
        }, {
            updateServiceStatusErrorHandler(
                it,
                onError
            )
        }, {
            handleUpdateServiceStatusAppError()
        }, true)
}
