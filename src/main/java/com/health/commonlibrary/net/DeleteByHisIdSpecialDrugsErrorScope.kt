/*
 * Singleton Function1 over CoroutineScope, passable wherever a scope lambda is expected for this
 * deletion.
 */
package com.health.commonlibrary.net

import kotlinx.coroutines.CoroutineScope

/**
 * 按 HIS id 删除特殊药品
 */
object DeleteByHisIdSpecialDrugsErrorScope : Function1<CoroutineScope, Unit> {

    override fun invoke(it: CoroutineScope) {

    }

}
