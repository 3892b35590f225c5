/*
 * Requests inside knowledge detail, passes non-blank data text to onSuccess, otherwise toasts a
 * message, and always returns the response.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.ToastUtils
import com.health.exk.home.bean.KnowledgeInsideDetailObjectEntity

suspend fun HomeViewModel.queryKnowledgeInsideDetailRequest(
    data: BasePostData<HashMap<String, Any>>
    , onSuccess: (String) -> Unit
) : HttpResultK<*> {
    val response = homeApi.queryKnowledgeInsideDetail(data)
    if (response.isOriginSuccess()) {
        // A null payload or null data becomes an empty string, which leads to the toast branch.
        val text = (response.`object` as KnowledgeInsideDetailObjectEntity?)?.data ?: ""
        if (text.isNotBlank()) {
            onSuccess.invoke(text)
        } else {
            // Uses the payload's own message first, then the response message when that is null.
            ToastUtils.showShort((response.`object` as KnowledgeInsideDetailObjectEntity?)?.message ?: response.message)
        }
    } else {
        ToastUtils.showShort(response.message)
    }
    return response
}
