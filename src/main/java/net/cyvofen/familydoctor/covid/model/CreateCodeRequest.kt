/*
 * Suspends on covidApi.createCode with the posted map, and returns its BoxCode result as received.
 */
package net.cyvofen.familydoctor.covid.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK

import net.cyvofen.familydoctor.covid.entity.BoxCode

// 创建盒子码
suspend fun createCodeRequest(data: BasePostData<HashMap<String, Any>>): HttpResultK<BoxCode> {
    return CovidModel.covidApi.createCode(data)
}
