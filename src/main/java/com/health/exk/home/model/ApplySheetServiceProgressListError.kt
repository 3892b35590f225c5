/*
 * Service progress error hook that fires the optional onError first and then hands invoke an empty
 * list, so the caller still gets a non-null list after a failure.
 */
package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import com.health.exk.home.applysheet.entity.ApplySheetServiceProgress
import kotlinx.coroutines.CoroutineScope

internal suspend fun onApplySheetServiceProgressListError(
    scope: CoroutineScope,
    it: ExceptionHandle.ResponeThrowable,
    onError: (() -> Unit)?,
    invoke: (List<ApplySheetServiceProgress>) -> Unit
) {
    onError?.invoke()
    invoke(emptyList())
}
