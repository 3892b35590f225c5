package com.health.exk.home.http

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

// Request errors are deliberately ignored.
suspend fun findDictByTypeFailure(scope: CoroutineScope, throwable: ExceptionHandle.ResponeThrowable) {

}
