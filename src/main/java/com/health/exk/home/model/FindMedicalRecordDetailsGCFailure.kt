/*
 * Failure handler for a scope and response throwable whose suspend invoke has an empty body.
 */
package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

class FindMedicalRecordDetailsGCFailure {
    suspend operator fun invoke(coroutineScope: CoroutineScope, it: ExceptionHandle.ResponeThrowable) {}
}
