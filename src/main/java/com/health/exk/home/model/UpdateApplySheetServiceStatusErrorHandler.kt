/*
 * Scope-only error handler object for the apply-sheet status update, invoked as a CoroutineScope
 * function.
 */
package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

/**
 * 更新申请单服务状态
 */
object UpdateApplySheetServiceStatusErrorHandler : Function1<CoroutineScope, Unit> {
    override fun invoke(scope: CoroutineScope) {

    }
}
