package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

/**
 * 申请单列表请求的空回调。
 */
internal val ApplySheetOrderListExceptionHandler: CoroutineScope.() -> Unit = {
}
