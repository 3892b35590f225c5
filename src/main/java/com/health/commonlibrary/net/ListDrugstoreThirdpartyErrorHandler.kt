/*
 * Suspend error hook for the drugstore listing request; it ignores the throwable it receives.
 */
package com.health.commonlibrary.net

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.listDrugstoreThirdpartyErrorHandler(throwable: ExceptionHandle.ResponeThrowable) {

}
