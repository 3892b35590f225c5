package com.health.exk.personal.model

import kotlinx.coroutines.CoroutineScope

/**
 * Helpers extracted from PersonalViewModel.switchAutoSign.
 */
internal fun CoroutineScope.handleSwitchAutoSignError(): Unit {
    // Nothing to do for this scope.
}
