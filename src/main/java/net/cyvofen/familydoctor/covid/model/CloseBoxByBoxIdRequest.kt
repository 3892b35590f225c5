/*
 * Suspending wrapper that passes the map to covidApi.closeBoxByBoxId and returns its string
 * result.
 */
package net.cyvofen.familydoctor.covid.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK

// 关闭盒子
suspend fun closeBoxByBoxIdRequest(data: BasePostData<HashMap<String, Any>>): HttpResultK<String> {
    return CovidModel.covidApi.closeBoxByBoxId(data)
}
