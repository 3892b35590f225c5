package com.health.exk.home.http

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

// Error callback for the transfer request; the error is ignored.
internal suspend fun CoroutineScope.handleTransferError(throwable: ExceptionHandle.ResponeThrowable) {}
