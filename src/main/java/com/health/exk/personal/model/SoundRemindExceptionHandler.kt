/*
 * Declares a CoroutineScope extension for sound remind exceptions whose body runs no statements.
 */
package com.health.exk.personal.model

import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.handleSoundRemindExceptionError() {
}
