/*
 * Suspending error callback for the clinic and order status update; the throwable goes unused.
 */
package com.health.exk.personal.model

import com.base.http.exception.ExceptionHandle

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.updateClinicAndOrderStatusError(
    throwable: ExceptionHandle.ResponeThrowable
) {
    // Errors are ignored.
}
