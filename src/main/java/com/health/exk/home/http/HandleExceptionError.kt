package com.health.exk.home.http

import kotlinx.coroutines.CoroutineScope

// Completion callback for the error handling; does nothing.
internal fun CoroutineScope.handleExceptionError() {}
