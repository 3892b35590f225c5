/*
 * Sends an already wrapped post body to the paged collection call and returns the raw result to
 * the caller.
 */
package com.health.commonlibrary.net

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.bean.RecomNewsModel
import com.health.commonlibrary.bean.RecordList

suspend fun findPageCollectRequest(
    data: BasePostData<HashMap<String, Any>>,
    onSuccess: (RecordList<RecomNewsModel>) -> Unit
): HttpResultK<*>{
    val result = WyViewModel.wyApi.findPageCollect(data)
    // onSuccess runs only when isOriginSuccess is true; the result is returned either way.
    if (result.isOriginSuccess()){
        onSuccess.invoke(result.`object`)
    }
    return result
}
