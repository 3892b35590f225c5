/*
 * A suspending pass-through to covidApi's doctor-list query. Its result type is the one
 * DoctorListStateUpdater turns into person options.
 */
package net.cyvofen.familydoctor.covid.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.bean.DoctorListItem

suspend fun queryDoctorListByHospitalId(data: BasePostData<HashMap<String, Any>>): HttpResultK<List<DoctorListItem>> {
    return CovidModel.covidApi.queryDoctorListByHospitalId(data)
}
