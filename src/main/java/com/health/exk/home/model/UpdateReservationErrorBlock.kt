/*
 * Takes a thrown reservation update error and ignores it, since the body is empty.
 */
package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle

suspend fun updateReservationErrorBlock(throwable: ExceptionHandle.ResponeThrowable) {

}
