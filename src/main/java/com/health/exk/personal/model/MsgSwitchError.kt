package com.health.exk.personal.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

/**
 * 消息开关 错误处理
 */
suspend fun CoroutineScope.handleMsgSwitchError(it: ExceptionHandle.ResponeThrowable) {}
