package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

/**
 * The scope is taken but never used.
 */
fun findClinicDetailByInqIdFixResultScopeHandler(scope: CoroutineScope) {
    // Nothing to do once error handling finishes.
}
