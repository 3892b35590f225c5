package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle

/**
 * Failure hook for caSignJobResultV2; the throwable is ignored and nothing shown.
 */
fun HomeViewModel.caSignJobResultError(throwable: ExceptionHandle.ResponeThrowable) {
    // Nothing to do on failure.
}
