/*
 * Scope-only error handler object for the agree-and-sign appointment submission, called as a
 * CoroutineScope function.
 */
package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

/**
 * 预约信息-同意协议并签字提交
 */
object UpdateAppointmentAgreeSignErrorHandler : Function1<CoroutineScope, Unit> {
    override fun invoke(scope: CoroutineScope) {

    }
}
