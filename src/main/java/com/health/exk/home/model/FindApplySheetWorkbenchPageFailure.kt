/*
 * Passes a thrown workbench-page failure to the optional error callback only.
 */
package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.findApplySheetWorkbenchPageFailure(
    throwable: ExceptionHandle.ResponeThrowable,
    onError: (() -> Unit)?
) {
    onError?.invoke()
}
