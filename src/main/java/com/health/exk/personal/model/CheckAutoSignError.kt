package com.health.exk.personal.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

// Request errors are deliberately ignored.
suspend fun CoroutineScope.checkAutoSignError(throwable: ExceptionHandle.ResponeThrowable) {
}
