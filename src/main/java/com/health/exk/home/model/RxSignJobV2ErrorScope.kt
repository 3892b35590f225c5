/*
 * A callable object that takes a coroutine scope; calling it does nothing with that scope.
 */
package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

internal object RxSignJobV2ErrorScope : (CoroutineScope) -> Unit {
    override fun invoke(scope: CoroutineScope) {
    }
}
