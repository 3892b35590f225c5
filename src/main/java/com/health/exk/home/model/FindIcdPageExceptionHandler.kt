/*
 * Callable with a coroutine scope through invoke, which performs no work.
 */
package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

object FindIcdPageExceptionHandler {

    operator fun invoke(scope: CoroutineScope) {
    }
}
