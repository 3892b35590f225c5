/*
 * Error callback for the service-estimate query; it receives the coroutine scope and the thrown
 * response error.
 */
package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

/**
 * 查询预约就诊者服务概要
 */
suspend fun selectServiceEstimateError(scope: CoroutineScope, it: ExceptionHandle.ResponeThrowable) {
    scope.run {

    }
}
