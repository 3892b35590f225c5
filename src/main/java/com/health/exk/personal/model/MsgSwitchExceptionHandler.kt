package com.health.exk.personal.model

import kotlinx.coroutines.CoroutineScope

/**
 * 消息开关 错误异常处理
 */
fun CoroutineScope.handleMsgSwitchException() {}
