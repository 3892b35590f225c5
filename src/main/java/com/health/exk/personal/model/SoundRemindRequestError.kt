/*
 * Declares a suspend error hook that receives a ResponeThrowable; its body runs no statements.
 */
package com.health.exk.personal.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.onSoundRemindError(throwable: ExceptionHandle.ResponeThrowable) {

}
