/*
 * Service-estimate error hook; unlike the apply-sheet hook, it takes no onError callback.
 */
package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.insertOrUpdateServiceEstimateError(throwable: ExceptionHandle.ResponeThrowable?){
    // Errors are ignored here.
}
