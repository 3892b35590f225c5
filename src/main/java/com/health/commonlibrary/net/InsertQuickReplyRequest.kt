package com.health.commonlibrary.net

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the quick reply request and passes the result to [onSuccess] when the request succeeds.
 */
class InsertQuickReplyRequest (
    private val data: BasePostData<HashMap<String, Any?>>,
    private val onSuccess: ((result: String) -> Unit)
): suspend (CoroutineScope) -> HttpResultK<*>{
    /**
     * The result is returned in every case; onSuccess gets the object only from a successful call.
     */
    override suspend fun invoke(p1: CoroutineScope): HttpResultK<*> {
        val result = WyViewModel.wyApi.insertQuickReply(data)
        if (result.isOriginSuccess()) {
            onSuccess.invoke(result.`object`)

        }
        return result
    }

}
