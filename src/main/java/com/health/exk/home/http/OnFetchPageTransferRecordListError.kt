package com.health.exk.home.http

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

// Intentionally empty: the error is not handled further.
suspend fun CoroutineScope.onFetchPageTransferRecordListError(throwable: ExceptionHandle.ResponeThrowable) {}
