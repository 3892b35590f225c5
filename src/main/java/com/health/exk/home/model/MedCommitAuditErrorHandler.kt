/*
 * Singleton suspend hook that receives a coroutine scope and a failed-response throwable.
 */
package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

object MedCommitAuditErrorHandler {
    suspend operator fun invoke(scope: CoroutineScope,throwable: ExceptionHandle.ResponeThrowable) {
    }
}
