package com.health.exk.home.http

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

// Request errors are ignored.
suspend fun CoroutineScope.onPerformanceExecutionInfoError(throwable: ExceptionHandle.ResponeThrowable) {
}
