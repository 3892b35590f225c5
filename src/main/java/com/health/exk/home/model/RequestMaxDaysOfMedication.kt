/*
 * Fetches a MaxMedicationDaysEntity through homeApi and passes the response's object field
 * straight to onResult, with no success check.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.health.exk.home.v2.entity.MaxMedicationDaysEntity

suspend fun HomeViewModel.requestMaxDaysOfMedication(
    data: BasePostData<HashMap<String, Any>>,
    onResult: (result: MaxMedicationDaysEntity) -> Unit
) {
    val result = homeApi.getMaxDaysOfMedication(data)
    onResult.invoke(result.`object`)
}
