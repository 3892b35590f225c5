/*
 * Private HomeViewModel extension whose empty body ignores the given scope.
 */
package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

private fun HomeViewModel.deleteRxExceptionScope(scope: CoroutineScope) {
}
