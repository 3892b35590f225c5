/*
 * Gives the batch add-drugstore-thirdparty call a coroutine-scope error hook that does nothing and
 * returns Unit.
 */
package com.health.commonlibrary.net

import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.batchAddDrugstoreThirdpartyErrorScope() = Unit
