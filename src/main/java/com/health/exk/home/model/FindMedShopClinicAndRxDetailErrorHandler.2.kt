package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

/**
 * Stateless singleton, so one instance serves every call; it takes no action on the scope.
 */
object FindMedShopClinicAndRxDetailErrorHandler: ((CoroutineScope) -> Unit) {
    override fun invoke(scope: CoroutineScope) {
    }
}
