package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

/**
 * 医废信息请求失败时的处理，不做任何操作
 */
internal fun medicalWasteFailure(
    scope: CoroutineScope, throwable: ExceptionHandle.ResponeThrowable
) {

}
