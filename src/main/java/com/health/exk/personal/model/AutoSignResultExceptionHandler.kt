package com.health.exk.personal.model

import kotlinx.coroutines.CoroutineScope

/**
 * 开通自动签署结果 错误异常处理
 */
fun CoroutineScope.handleAutoSignResultException() {}
