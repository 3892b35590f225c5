/*
 * A single shared scope-taking function object whose invocation does nothing.
 */
package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

object FindMedicalRecordDetailsGCErrorHandler: ((CoroutineScope) -> Unit) {
    override fun invoke(scope: CoroutineScope) {
    }
}
