/*
 * Coroutine-scope extension with an empty body, so calling it changes nothing.
 */
package com.health.commonlibrary.net

import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.refreshSpecialDrugsExceptionHandler() {

}
