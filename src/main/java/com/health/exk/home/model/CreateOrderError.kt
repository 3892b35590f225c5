/*
 * Suspend extension on CoroutineScope that receives a failed create order request's throwable and
 * leaves it unhandled.
 */
package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.createOrderError(throwable: ExceptionHandle.ResponeThrowable){
    // Request errors are ignored.
}
