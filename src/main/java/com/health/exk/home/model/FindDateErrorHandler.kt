/*
 * Suspend HomeViewModel extension taking a scope and a ResponeThrowable; its empty body has no
 * effect.
 */
package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

internal suspend fun HomeViewModel.findDateErrorHandler(scope:CoroutineScope, e: ExceptionHandle.ResponeThrowable){

}
