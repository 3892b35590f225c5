/*
 * Error callback for the agree-and-sign appointment submission, receiving the coroutine scope and
 * the response error.
 */
package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

/**
 * 预约信息-同意协议并签字提交
 */
suspend fun updateAppointmentAgreeSignError(scope: CoroutineScope, it: ExceptionHandle.ResponeThrowable) {
    scope.run {

    }
}
