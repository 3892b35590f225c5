/*
 * Each suspend invocation posts the body given at construction to covidApi.queryAppointmentById
 * and returns the person response.
 */
package net.cyvofen.familydoctor.covid.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import net.cyvofen.familydoctor.covid.entity.CovidPersonEntity

internal class QueryAppointmentByIdRequest(private val data: BasePostData<HashMap<String, Any>>) {
    suspend operator fun invoke(): HttpResultK<CovidPersonEntity> =
        CovidModel.covidApi.queryAppointmentById(data)
}
