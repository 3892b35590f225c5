/*
 * Forwards a thrown error's message to onError, or an empty string when the message is null.
 */
package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle

suspend fun updateServiceStatusErrorHandler(throwable: ExceptionHandle.ResponeThrowable, onError: (message: String) -> Unit) {
    onError(throwable.message.orEmpty())
}
