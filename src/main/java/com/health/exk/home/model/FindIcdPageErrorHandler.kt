/*
 * Takes a scope and a response throwable in a suspendable invoke and does nothing.
 */
package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

object FindIcdPageErrorHandler {

    suspend operator fun invoke(scope: CoroutineScope, throwable: ExceptionHandle.ResponeThrowable) {
    }
}
