/*
 * Singleton Function1 over CoroutineScope, passable wherever a scope lambda is expected for this
 * query.
 */
package com.health.commonlibrary.net

import kotlinx.coroutines.CoroutineScope

/**
 *  查询凭证信息（复诊信息）
 */
object FindCertificateErrorScope : Function1<CoroutineScope, Unit> {

    override fun invoke(it: CoroutineScope) {

    }

}
