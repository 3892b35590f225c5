/*
 * HomeViewModel extension property whose getter returns a lambda that ignores its CoroutineScope.
 */
package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

internal val HomeViewModel.findDictByTypeExceptionHandler:(CoroutineScope)->Unit
get() = {

}
