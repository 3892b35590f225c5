/*
 * Wraps a no-argument callback as a function of a coroutine scope, ignoring the scope.
 */
package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

class FindMedShopClinicPageForStatisticsCompletion(
    private val onFinish: () -> Unit
) : ((CoroutineScope) -> Unit) {
    override fun invoke(scope: CoroutineScope) = onFinish()
}
