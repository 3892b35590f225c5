package com.health.exk.personal.model

import kotlinx.coroutines.CoroutineScope

/**
 * 今日订单分页 错误异常处理
 */
fun CoroutineScope.handleTodayOrderPageException() {}
