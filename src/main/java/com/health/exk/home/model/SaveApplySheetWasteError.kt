/*
 * Error path for the waste save: it runs the optional onError callback and ignores the throwable
 * itself.
 */
package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.saveApplySheetWasteError(
    it: ExceptionHandle.ResponeThrowable,
    onError: (() -> Unit)?
) {
    onError?.invoke()
}
