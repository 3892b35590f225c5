/*
 * Supplies a function object on a coroutine scope whose invocation does nothing.
 */
package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

object DrugReviewErrorHandler : (CoroutineScope) -> Unit {
    override fun invoke(scope: CoroutineScope) {
    }
}
