/*
 * Singleton function object taking a coroutine scope; invoking it does nothing.
 */
package com.health.commonlibrary.net

import kotlinx.coroutines.CoroutineScope

object UpdateDrugstoreThirdpartyScopeHandler : (CoroutineScope) -> Unit {
    override fun invoke(scope: CoroutineScope) {}
}
