package com.health.exk.home.http

import kotlinx.coroutines.CoroutineScope

object InsertTransferExceptionHandler {

    /**
     * Receives only the scope, so the original exception cannot be inspected here.
     */
    operator fun invoke(handleExceptionError: CoroutineScope) {
        // Nothing to do once the error has been handled.
    }
}
