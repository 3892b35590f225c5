/*
 * Wraps the getCertInfo call on WyViewModel.wyApi as a suspending function of a coroutine scope
 * and hands the certificate payload to onSuccess.
 */
package com.health.commonlibrary.net

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.bean.CaCertInfo
import kotlinx.coroutines.CoroutineScope

/**
 * 从CA获取证书请求
 */
class GetCertInfoRequest (
    private val data: BasePostData<HashMap<String, Any?>>,
    private val onSuccess: ((result: CaCertInfo) -> Unit)
): suspend (CoroutineScope) -> HttpResultK<*> {
    override suspend fun invoke(p1: CoroutineScope): HttpResultK<*> {
        val result = WyViewModel.wyApi.getCertInfo(data)
        // Only a result passing isOriginSuccess reaches the callback; any other result skips it.
        if (result.isOriginSuccess()) {
                onSuccess.invoke(result.`object`)
        }
        // The full result is returned in both cases.
        return result
    }

}
