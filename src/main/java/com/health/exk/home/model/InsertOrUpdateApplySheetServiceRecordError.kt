/*
 * Handles apply-sheet record errors by ignoring the throwable and just invoking onError if one is
 * given.
 */
package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.insertOrUpdateApplySheetServiceRecordError(throwable: ExceptionHandle.ResponeThrowable?,onError: (()->Unit)?){
    onError?.invoke()
}
