package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle

/**
 * Failure hook for againRx; the throwable is ignored and nothing is shown.
 */
fun HomeViewModel.againRxError(throwable: ExceptionHandle.ResponeThrowable) {
    // Nothing to do on failure.
}
