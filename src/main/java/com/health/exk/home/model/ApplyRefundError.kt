package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle

/**
 * Failure hook for applyRefund; the throwable is ignored and nothing is shown.
 */
fun HomeViewModel.applyRefundError(throwable: ExceptionHandle.ResponeThrowable) {
    // Nothing to do on failure.
}
