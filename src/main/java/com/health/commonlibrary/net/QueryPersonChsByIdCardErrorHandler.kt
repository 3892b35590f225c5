/*
 * Error hook for the person lookup by ID card; it calls the callback with null, matching the
 * request's non-success branch.
 */
package com.health.commonlibrary.net

import com.base.http.exception.ExceptionHandle
import com.health.commonlibrary.bean.PersonChsInfoEntity
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.queryPersonChsByIdCardErrorHandler(throwable: ExceptionHandle.ResponeThrowable,
                                                                       callback: (PersonChsInfoEntity?)->Unit) {
    callback.invoke(null)
}
