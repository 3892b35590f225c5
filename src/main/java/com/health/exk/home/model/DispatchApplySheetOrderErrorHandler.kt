/*
 * Error hook for dispatchApplySheetOrder that only invokes onError, if one is given; scope and
 * throwable are ignored.
 */
package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

internal fun HomeViewModel.dispatchApplySheetOrderErrorHandler(
    onError: (() -> Unit)?,
    scope: CoroutineScope,
    throwable: ExceptionHandle.ResponeThrowable
) {
    onError?.invoke()
}
