/*
 * Queries inside knowledge and, on origin success, calls onSuccess with the payload data, or an
 * empty entity, copied with key; otherwise it toasts the server message. The response is returned
 * either way.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.ToastUtils
import com.health.exk.home.bean.KnowledgeInsideDataEntity
import com.health.exk.home.bean.KnowledgeInsideObjectEntity

suspend fun HomeViewModel.queryKnowledgeInsideRequest(data: BasePostData<HashMap<String, Any>>
                                                      , key: String
                                                      , onSuccess: (KnowledgeInsideDataEntity) -> Unit
) : HttpResultK<*> {
    val response = homeApi.queryKnowledgeInside(data)
    if (response.isOriginSuccess()) {
        // Falls back to an empty entity; only the first field is replaced by the key
        val temp = (response.`object` as KnowledgeInsideObjectEntity?)?.data ?: KnowledgeInsideDataEntity()
        // Even a missing payload reaches the callback, carrying only the key.
        onSuccess.invoke(temp.copy(key))
    } else {
        ToastUtils.showShort(response.message)
    }
    return response
}
