/*
 * Wraps a completion callback in a coroutine-scope lambda that calls it.
 */
package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

internal fun findDoctorStatisticsInqRxPageComplete(onComplete: () -> Unit): CoroutineScope.() -> Unit {
    return {
        onComplete()
    }
}
