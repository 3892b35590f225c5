/*
 * Singleton function object over CoroutineScope whose invoke has no effect when called.
 */
package com.health.commonlibrary.net

import kotlinx.coroutines.CoroutineScope

object FindMainsuitScopeHandler:((CoroutineScope) -> Unit){
    override fun invoke(p1: CoroutineScope) {
    }

}
