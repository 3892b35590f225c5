package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

/**
 * 忽略服务器返回的异常
 */
suspend fun CoroutineScope.updateProposalV2Error(e: ExceptionHandle.ResponeThrowable) {

}
