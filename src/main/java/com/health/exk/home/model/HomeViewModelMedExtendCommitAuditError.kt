package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

/**
 * 网络请求错误回调，不做处理
 */
suspend fun HomeViewModel.HomeViewModelMedExtendCommitAuditError(scope: CoroutineScope, error: ExceptionHandle.ResponeThrowable) {
}
