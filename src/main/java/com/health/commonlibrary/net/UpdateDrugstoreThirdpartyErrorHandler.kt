/*
 * Takes a failed response within a coroutine scope and ignores it.
 */
package com.health.commonlibrary.net

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.updateDrugstoreThirdpartyErrorHandler(throwable: ExceptionHandle.ResponeThrowable){}
