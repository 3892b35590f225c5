/*
 * Queries certificate (follow-up visit) data through the shared wyApi and passes the response
 * object as a ReVisitEntity.
 */
package com.health.commonlibrary.net

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.bean.ReVisitEntity

/**
 *  查询凭证信息（复诊信息）
 */
suspend fun findCertificateRequest(data :BasePostData<HashMap<String, Any?>>,invoke: (t: ReVisitEntity) -> Unit):HttpResultK<*>{
   val result =  WyViewModel.wyApi.findCertificate(data)
    // The callback is skipped on failure, while the result is still returned.
    if(result.isOriginSuccess()){
        invoke(result.`object`)
    }
    return result
}
