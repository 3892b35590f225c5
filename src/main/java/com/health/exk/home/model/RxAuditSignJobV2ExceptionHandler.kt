package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

/**
 * Exposes a handler that accepts a coroutine scope and does nothing with it.
 */
internal val HomeViewModel.rxAuditSignJobV2ExceptionHandler: (CoroutineScope) -> Unit
    get() = { _ ->
    }
