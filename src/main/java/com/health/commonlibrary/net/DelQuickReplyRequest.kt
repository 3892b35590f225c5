/*
 * Deletes a quick reply through WyViewModel.wyApi and hands the response object to the callback
 * only when isOriginSuccess() holds.
 */
package com.health.commonlibrary.net

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK

suspend fun delQuickReplyRequest(data :BasePostData<HashMap<String, Any?>>,invoke: (t: kotlin.String?) -> Unit):HttpResultK<*>{
   val result =  WyViewModel.wyApi.delQuickReply(data)
    if(result.isOriginSuccess()){
        invoke(result.`object`)
    }
    // The result is returned on failure as well, so callers can still inspect it.
    return result
}
