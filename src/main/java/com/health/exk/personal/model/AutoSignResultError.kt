package com.health.exk.personal.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

/**
 * 开通自动签署结果 错误处理
 */
suspend fun CoroutineScope.handleAutoSignResultError(it: ExceptionHandle.ResponeThrowable) {}
