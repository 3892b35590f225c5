/*
 * Works both as a plain one-argument function of a scope and as a suspendable error callback
 * taking a throwable. Neither invoke does anything.
 */
package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

object FindMedShopClinicAndRxDetailErrorHandler: ((CoroutineScope) -> Unit) {

    suspend operator fun invoke(scope: CoroutineScope, throwable: ExceptionHandle.ResponeThrowable) {
    }
    override fun invoke(scope: CoroutineScope) {
    }
}
