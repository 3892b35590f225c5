/*
 * Scope hook for the service item list; its body is empty.
 */
package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

internal fun handleApplySheetServiceItemListScope(scope: CoroutineScope) {
}
