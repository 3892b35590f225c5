/*
 * Error path for the apply-sheet status update: within the given scope it only invokes the
 * optional errorBack.
 */
package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

/**
 * 更新申请单服务状态
 */
suspend fun updateApplySheetServiceStatusError(scope: CoroutineScope, it: ExceptionHandle.ResponeThrowable, errorBack: (() -> Unit)?) {
    scope.run {
        // With a null errorBack this call does nothing.
        errorBack?.invoke()
    }
}
