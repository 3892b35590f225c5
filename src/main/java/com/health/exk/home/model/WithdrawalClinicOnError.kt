/*
 * Suspend callback that receives a coroutine scope and a ResponeThrowable; unlike the object-based
 * finally callbacks, it is a class created per use.
 */
package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

internal class WithdrawalClinicOnError :
    suspend (CoroutineScope, ExceptionHandle.ResponeThrowable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, throwable: ExceptionHandle.ResponeThrowable) {

    }
}
