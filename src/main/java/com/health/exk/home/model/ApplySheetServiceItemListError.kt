/*
 * Service item list error hook that ignores the scope and the throwable and only fires the
 * optional onError callback.
 */
package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

internal suspend fun onApplySheetServiceItemListError(
    scope: CoroutineScope,
    it: ExceptionHandle.ResponeThrowable,
    onError: (() -> Unit)?
) {
    onError?.invoke()
}
