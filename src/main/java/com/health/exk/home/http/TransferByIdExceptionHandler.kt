package com.health.exk.home.http

import kotlinx.coroutines.CoroutineScope

// Nothing extra is done on exceptions.
fun CoroutineScope.handleTransferByIdExceptionError() {
}
