/*
 * Service record error hook that fires the optional onError first and then calls invoke with null,
 * so the caller learns that no record is available.
 */
package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import com.health.exk.home.applysheet.entity.ApplySheetServiceRecordEntity
import kotlinx.coroutines.CoroutineScope

internal suspend fun onApplySheetServiceRecordError(
    scope: CoroutineScope,
    it: ExceptionHandle.ResponeThrowable,
    onError: (() -> Unit)?,
    invoke: (ApplySheetServiceRecordEntity?) -> Unit
) {
    onError?.invoke()
    invoke(null)
}
