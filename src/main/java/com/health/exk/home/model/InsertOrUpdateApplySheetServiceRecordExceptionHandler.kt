/*
 * Gives the apply-sheet record call an exception handler that does nothing.
 */
package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

val HomeViewModel.insertOrUpdateApplySheetServiceRecordExceptionHandler:(CoroutineScope.() -> Unit)
    get() = {
        // Intentionally empty.
    }
