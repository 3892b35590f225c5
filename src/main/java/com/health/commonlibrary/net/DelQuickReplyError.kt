/*
 * Declares the error callback for deleting a quick reply, taking the coroutine scope and the
 * wrapped response throwable.
 */
package com.health.commonlibrary.net

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

suspend fun delQuickReplyError(scope: CoroutineScope, throwable: ExceptionHandle.ResponeThrowable):Unit{
}
