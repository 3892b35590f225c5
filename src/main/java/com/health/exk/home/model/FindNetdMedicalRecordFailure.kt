/*
 * Declares a suspending HomeViewModel extension that takes a scope and a response throwable; its
 * body is empty.
 */
package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle

import kotlinx.coroutines.CoroutineScope

suspend fun HomeViewModel.findNetdMedicalRecordFailure(scope: CoroutineScope, throwable: ExceptionHandle.ResponeThrowable){

}
