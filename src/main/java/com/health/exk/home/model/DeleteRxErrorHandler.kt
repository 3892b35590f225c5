/*
 * Empty error hook for deleteRx; the given scope and throwable are ignored.
 */
package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

internal fun HomeViewModel.deleteRxErrorHandler(
    scope: CoroutineScope,
    throwable: ExceptionHandle.ResponeThrowable
) {
}
