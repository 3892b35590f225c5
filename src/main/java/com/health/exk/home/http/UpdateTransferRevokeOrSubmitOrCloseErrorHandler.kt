/*
 * A suspend-callable object that is given a coroutine scope and a response throwable and does
 * nothing with either.
 */
package com.health.exk.home.http

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

object UpdateTransferRevokeOrSubmitOrCloseErrorHandler {
    suspend operator fun invoke(
        scope: CoroutineScope,
        throwable: ExceptionHandle.ResponeThrowable
    ) {
        // Request errors are ignored.
    }
}
