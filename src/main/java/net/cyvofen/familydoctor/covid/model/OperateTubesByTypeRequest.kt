/*
 * Each suspend invocation posts the stored body to covidApi.operateTubesByType.
 */
package net.cyvofen.familydoctor.covid.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK

internal class OperateTubesByTypeRequest(private val data: BasePostData<HashMap<String, Any>>) {
    suspend operator fun invoke(): HttpResultK<String> =
        CovidModel.covidApi.operateTubesByType(data)
}
