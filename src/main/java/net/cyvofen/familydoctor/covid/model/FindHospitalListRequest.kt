/*
 * Suspends on covidApi.findHospitalList with the posted map, and returns Records of
 * HospitalRecordItem wrapped in HttpResultK.
 */
package net.cyvofen.familydoctor.covid.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK

import net.cyvofen.familydoctor.covid.entity.Records
import net.cyvofen.familydoctor.data.HospitalRecordItem

// 医院列表搜索
suspend fun findHospitalListRequest(data: BasePostData<HashMap<String, Any>>): HttpResultK<Records<HospitalRecordItem>> {
    return CovidModel.covidApi.findHospitalList(data)
}
