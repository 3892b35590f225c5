/*
 * A callable object over a coroutine scope whose invoke takes no action.
 */
package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

internal object SelectEstimateRecordErrorScope : (CoroutineScope) -> Unit {
    override fun invoke(scope: CoroutineScope) {

    }
}
