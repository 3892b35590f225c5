package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * 中药RX处方请求结束时的处理
 */
internal fun medShopChineseMedRxScope(
    isResponseHandled: Ref.BooleanRef,
    onRequestError: () -> Unit
): (CoroutineScope) -> Unit = {
    if (!isResponseHandled.element) {
        // 响应未被处理，回调错误
        onRequestError.invoke()
    }
}
