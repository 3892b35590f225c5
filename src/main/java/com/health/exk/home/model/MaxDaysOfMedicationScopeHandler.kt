/*
 * Gives HomeViewModel a handler that takes a CoroutineScope and runs no statements.
 */
package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

fun HomeViewModel.getMaxDaysOfMedicationScopeHandler(): (CoroutineScope) -> Unit {
    return { scope ->
    }
}
