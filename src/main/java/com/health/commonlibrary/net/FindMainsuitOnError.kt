/*
 * Suspend CoroutineScope extension that accepts a ResponeThrowable and leaves it unhandled.
 */
package com.health.commonlibrary.net

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.findMainsuitOnError(throwable: ExceptionHandle.ResponeThrowable){

}
