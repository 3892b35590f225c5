package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

/**
 * 申请单详情请求的空回调。
 */
internal val ApplySheetOrderByIdExceptionHandler: CoroutineScope.() -> Unit = {
}
