package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

/**
 * Third hook passed by caclDaysOfMedicine; the scope it receives is ignored.
 */
fun HomeViewModel.caclDaysOfMedicineExceptionHandler(handleExceptionError4App: CoroutineScope) {
    // Nothing to do on completion.
}
