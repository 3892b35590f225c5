/*
 * Calls homeApi.findDetailEF, hands the response's object to success whatever the success flag
 * says, then returns the whole response to the caller.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.exk.home.v2.entity.EFHospitalMedicalRecordDetailEntity

internal suspend fun HomeViewModel.findDetailEFRequest(data: BasePostData<HashMap<String, Any>>, success: (EFHospitalMedicalRecordDetailEntity) -> Unit): HttpResultK<EFHospitalMedicalRecordDetailEntity> {
    val detail = homeApi.findDetailEF(data)
    success(detail.`object`)
    return detail
}
