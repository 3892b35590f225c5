package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

/**
 * 上门护理评价请求失败时的处理，不做任何操作
 */
internal fun doorCareEvaluateFailure(
    scope: CoroutineScope,
    throwable: ExceptionHandle.ResponeThrowable
) {

}
