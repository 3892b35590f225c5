/*
 * Accepts a thrown appointment-detail failure and takes no action on it.
 */
package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.findAppointmentDetailFailure(
    throwable: ExceptionHandle.ResponeThrowable,
    ) {

}
