/*
 * Takes a coroutine scope and does nothing with it.
 */
package com.health.exk.personal.model

import kotlinx.coroutines.CoroutineScope

fun ignoreCheckAutoSignScope(scope: CoroutineScope) {
}
