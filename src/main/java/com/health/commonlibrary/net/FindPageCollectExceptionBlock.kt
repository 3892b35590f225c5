package com.health.commonlibrary.net

import kotlinx.coroutines.CoroutineScope

/**
 * Exception block for findPageCollect; does nothing.
 */
object FindPageCollectExceptionBlock :
    (CoroutineScope) -> Unit {
    /**
     * Empty body, so invoking this never touches the given scope.
     */
    override fun invoke(
        p1: CoroutineScope
    ) {
    }

}
