package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

/**
 * Third hook passed by caSignJobResultV2; the scope it receives is ignored.
 */
fun HomeViewModel.caSignJobResultExceptionHandler(handleExceptionError: CoroutineScope) {
    // Nothing to do on completion.
}
