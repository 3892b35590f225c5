/*
 * Suspend callback that receives the coroutine scope and a ResponeThrowable; as a class rather
 * than an object, each use creates its own instance.
 */
package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

internal class UploadRxByChannelOnError :
    suspend (CoroutineScope, ExceptionHandle.ResponeThrowable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, throwable: ExceptionHandle.ResponeThrowable) {
    }
}
