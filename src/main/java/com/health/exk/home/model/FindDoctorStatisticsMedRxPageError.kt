/*
 * Suspend error handler for the medicine prescription page request, with an empty body that leaves
 * the throwable unused.
 */
package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

internal val findDoctorStatisticsMedRxPageError: suspend CoroutineScope.(ExceptionHandle.ResponeThrowable) -> Unit = { throwable ->

}
