package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

/**
 * 中药RX处方请求失败时的处理，不做任何操作
 */
internal fun medShopChineseMedRxFailure(
    scope: CoroutineScope, throwable: ExceptionHandle.ResponeThrowable
) {

}
