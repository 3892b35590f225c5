/*
 * Singleton Function1 over CoroutineScope, passable wherever a scope lambda is expected for this
 * deletion.
 */
package com.health.commonlibrary.net

import kotlinx.coroutines.CoroutineScope

/**
 * 删除药店第三方平台信息
 */
object DeleteDrugstoreThirdpartyErrorScope : Function1<CoroutineScope, Unit> {

    override fun invoke(it: CoroutineScope) {

    }

}
