/*
 * Takes a coroutine scope; its empty body does nothing.
 */
package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

fun caSignJobResultV2OnErrorScope(scope: CoroutineScope) {
}
