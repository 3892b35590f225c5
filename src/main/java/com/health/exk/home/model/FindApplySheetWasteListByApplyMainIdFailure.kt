/*
 * Turns a thrown request failure into a call to the optional error callback, followed by an empty
 * success list.
 */
package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import com.health.exk.home.applysheet.entity.ApplySheetWasteRecord
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.findApplySheetWasteListByApplyMainIdFailure(
    throwable: ExceptionHandle.ResponeThrowable,
    onError: (() -> Unit)?,
    onSuccess: (List<ApplySheetWasteRecord>) -> Unit
) {
    onError?.invoke()
    // Callers always receive a list, even when the request failed.
    onSuccess.invoke(emptyList())
}
