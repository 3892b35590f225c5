/*
 * Singleton, non-suspending hook that is invoked with a coroutine scope.
 */
package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

object MedCommitAuditScopeHandler {
    operator fun invoke(scope:CoroutineScope) {
    }
}
