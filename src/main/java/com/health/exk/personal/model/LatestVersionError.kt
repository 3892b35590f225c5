package com.health.exk.personal.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

/**
 * 获取最新版本信息 错误处理
 */
suspend fun CoroutineScope.handleLatestVersionError(it: ExceptionHandle.ResponeThrowable) {}
