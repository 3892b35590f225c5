package com.health.commonlibrary.net

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.bean.QuickReplyEntity
import com.health.commonlibrary.bean.RecordList
import kotlinx.coroutines.CoroutineScope

/**
 * Requests a page of quick replies and passes the result to [onSuccess] when the request succeeds.
 */
class FindQuickReplyPageRequest (
    private val data: BasePostData<HashMap<String, Any?>>,
    private val onSuccess: ((result: RecordList<QuickReplyEntity>) -> Unit)
        ): suspend (CoroutineScope) -> HttpResultK<*>{
    /**
     * The result is returned whether or not the call succeeded, so the caller still sees failures.
     */
    override suspend fun invoke(p1: CoroutineScope): HttpResultK<*> {
        val result = WyViewModel.wyApi.findQuickReplyPage(data)
        if (result.isOriginSuccess()) {
                // Runs only when isOriginSuccess() is true, and before the result is returned.
                onSuccess.invoke(result.`object`)

        }
        return result
    }

}
