/*
 * Region list error hook that receives a scope and a throwable but does nothing.
 */
package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

internal suspend fun onApplySheetRegionListError(scope: CoroutineScope, it: ExceptionHandle.ResponeThrowable) {
}
