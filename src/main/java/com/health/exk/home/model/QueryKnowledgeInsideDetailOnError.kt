/*
 * Takes a scope and a response throwable; its empty body does nothing.
 */
package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

suspend fun queryKnowledgeInsideDetailOnError(
    scope: CoroutineScope,
    throwable: ExceptionHandle.ResponeThrowable
) {
}
