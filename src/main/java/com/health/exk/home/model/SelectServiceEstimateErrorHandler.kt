/*
 * Scope-only error handler object for the service-estimate query, callable directly as a function
 * of CoroutineScope.
 */
package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

/**
 * 查询预约就诊者服务概要
 */
object SelectServiceEstimateErrorHandler : Function1<CoroutineScope, Unit> {
    override fun invoke(scope: CoroutineScope) {

    }
}
