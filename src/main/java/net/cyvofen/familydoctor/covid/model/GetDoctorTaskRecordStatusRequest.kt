/*
 * Holds a post body and, on each suspend invocation, sends it to
 * covidApi.getDoctorTaskRecordStatus, returning the task detail response.
 */
package net.cyvofen.familydoctor.covid.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import net.cyvofen.familydoctor.covid.entity.CovidDocTaskDetailEntity

internal class GetDoctorTaskRecordStatusRequest(private val data: BasePostData<HashMap<String, Any>>) {
    suspend operator fun invoke(): HttpResultK<CovidDocTaskDetailEntity> =
        CovidModel.covidApi.getDoctorTaskRecordStatus(data)
}
