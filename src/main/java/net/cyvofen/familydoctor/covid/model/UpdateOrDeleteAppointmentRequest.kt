/*
 * Submits an appointment update or deletion as a person entity and suspends for the covid API's
 * String result.
 */
package net.cyvofen.familydoctor.covid.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK

import net.cyvofen.familydoctor.covid.entity.CovidAddPersonRequestEntity

internal suspend fun updateOrDeleteAppointmentRequest(data: BasePostData<CovidAddPersonRequestEntity>): HttpResultK<String> =
    CovidModel.covidApi.updateOrDeleteAppointment(data)
