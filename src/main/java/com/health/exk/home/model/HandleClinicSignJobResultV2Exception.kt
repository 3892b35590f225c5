package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

/**
 * Calling it leaves the receiver scope and its coroutines untouched.
 */
internal fun CoroutineScope.handleClinicSignJobResultV2Exception(){
    // Nothing to do once the request finishes.
}
