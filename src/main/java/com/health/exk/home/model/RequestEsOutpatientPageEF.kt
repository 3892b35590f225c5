/*
 * Fetches the outpatient record page from homeApi and passes its body to the callback before
 * returning the result.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.exk.home.v2.entity.EFHospitalMedicalRecordEntity

suspend fun HomeViewModel.requestEsOutpatientPageEF(
    data: BasePostData<HashMap<String, Any>>,
    invoke: (EFHospitalMedicalRecordEntity?) -> Unit
): HttpResultK<*> {
    return homeApi.findEsOutpatientPageEF(data).apply {
        // Runs whether or not the request succeeded, so the callback must handle null.
        invoke(`object`)
    }
}
