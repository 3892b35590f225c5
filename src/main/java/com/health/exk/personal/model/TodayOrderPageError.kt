package com.health.exk.personal.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

/**
 * 今日订单分页 错误处理
 */
suspend fun CoroutineScope.handleTodayOrderPageError(it: ExceptionHandle.ResponeThrowable) {}
