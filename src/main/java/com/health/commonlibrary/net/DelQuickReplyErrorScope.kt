/*
 * Singleton implementing Function1 over CoroutineScope, usable wherever a scope lambda is
 * accepted.
 */
package com.health.commonlibrary.net

import kotlinx.coroutines.CoroutineScope

object DelQuickReplyErrorScope : Function1<CoroutineScope, Unit> {

    override fun invoke(it: CoroutineScope) {

    }

}
