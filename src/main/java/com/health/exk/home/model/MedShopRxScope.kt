package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * RX处方请求结束时的处理
 */
internal fun medShopRxScope(
    isResponseHandled: Ref.BooleanRef,
    onRequestError: () -> Unit
): (CoroutineScope) -> Unit = {
    if (!isResponseHandled.element) {
        // 响应未被处理，回调错误
        onRequestError.invoke()
    }
}
