package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

/**
 * Third hook passed by applyRefund; the scope it receives is ignored.
 */
fun HomeViewModel.applyRefundExceptionHandler(handleExceptionError: CoroutineScope) {
    // Nothing to do on completion.
}
