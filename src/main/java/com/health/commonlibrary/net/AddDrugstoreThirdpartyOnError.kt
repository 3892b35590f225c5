/*
 * Accepts the addDrugstoreThirdparty request's ResponeThrowable and ignores it, so failures there
 * produce no handling.
 */
package com.health.commonlibrary.net

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.addDrugstoreThirdpartyOnError(
    exception: ExceptionHandle.ResponeThrowable
) = Unit
