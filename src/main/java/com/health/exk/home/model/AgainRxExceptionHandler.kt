package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

/**
 * Third hook passed by againRx; the scope it receives is ignored.
 */
fun HomeViewModel.againRxExceptionHandler(handleExceptionError: CoroutineScope) {
    // Nothing to do on completion.
}
