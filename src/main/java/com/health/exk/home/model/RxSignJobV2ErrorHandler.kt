/*
 * Takes a response throwable from the sign-job request in a coroutine scope and does nothing with
 * it.
 */
package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.rxSignJobV2ErrorHandler(throwable: ExceptionHandle.ResponeThrowable) {

}
