/*
 * Error path for the order save: it runs the optional onComplete callback and ignores the
 * throwable.
 */
package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.saveApplySheetOrderError(
    it: ExceptionHandle.ResponeThrowable,
    onComplete: (() -> Unit)?
) {
    onComplete?.invoke()
}
