/*
 * Builds a lambda that takes a coroutine scope, ignores it and runs onComplete if one was given.
 */
package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

internal fun saveApplySheetOrderErrorScope(onComplete: (() -> Unit)?) =
    { _: CoroutineScope ->
        onComplete?.invoke()
    }
