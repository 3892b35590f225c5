package com.health.exk.personal.model

import kotlinx.coroutines.CoroutineScope

/**
 * 获取最新版本信息 错误异常处理
 */
fun CoroutineScope.handleLatestVersionException() {}
