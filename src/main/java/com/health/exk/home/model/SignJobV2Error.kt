package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

// Request errors are ignored.
suspend fun CoroutineScope.signJobV2Error(
    throwable: ExceptionHandle.ResponeThrowable
) {
}
