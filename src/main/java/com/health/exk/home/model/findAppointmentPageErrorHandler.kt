/*
 * Takes a coroutine scope and a ResponeThrowable and returns without acting on either.
 */
package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle

import kotlinx.coroutines.CoroutineScope

suspend fun findAppointmentPageErrorHandler(
             scope: CoroutineScope, throwable: ExceptionHandle.ResponeThrowable) {
    // Request errors are ignored here.
}
