/*
 * Reports a failed sheet-list request by invoking the optional onError callback, if one was given.
 */
package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

suspend fun HomeViewModel.handleApplySheetOrderListError(
    scope: CoroutineScope,
    throwable: ExceptionHandle.ResponeThrowable,
    onError: (() -> Unit)?,
) {
    onError?.invoke()
}
