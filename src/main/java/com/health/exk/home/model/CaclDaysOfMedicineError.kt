package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle

/**
 * Failure hook for caclDaysOfMedicine; the throwable is ignored, nothing shown.
 */
fun HomeViewModel.caclDaysOfMedicineError(throwable: ExceptionHandle.ResponeThrowable) {
    // Nothing to do on failure.
}
