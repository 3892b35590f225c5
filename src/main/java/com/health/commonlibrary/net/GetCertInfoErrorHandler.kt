/*
 * Implements a suspending callback taking a coroutine scope and a ResponeThrowable; its body is
 * empty, so failures trigger nothing here.
 */
package com.health.commonlibrary.net

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

/**
 * Error handler for getCertInfo; ignores the error.
 */
class GetCertInfoErrorHandler  :
    suspend (CoroutineScope, ExceptionHandle.ResponeThrowable) -> Unit {
    /**
     * Neither argument is read, and nothing is rethrown or recorded.
     */
    override suspend fun invoke(
        p1: CoroutineScope,
        p2: ExceptionHandle.ResponeThrowable
    ) {
    }

}
