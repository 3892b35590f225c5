/*
 * Singleton finally callback taking only the scope; it is not suspending, so it cannot call
 * suspend functions.
 */
package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

internal object WithdrawalClinicOnFinally : (CoroutineScope) -> Unit {
    override fun invoke(scope: CoroutineScope) {
    }
}
