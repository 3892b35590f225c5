/*
 * Asks the server for a medicine day count in a UI coroutine and passes the response's
 * DrugDayEntity to the caller.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.health.commonlibrary.utils.handleExceptionError4App
import com.health.exk.home.v2.entity.DrugDayEntity

fun HomeViewModel.caclDaysOfMedicine(data: BasePostData<HashMap<String, Any>>, invoke: (DrugDayEntity) -> Unit) {
    launchUI {
        handleExceptionError4App({
            // There is no success check or toast here: whatever object the response holds goes
            // straight to invoke.
            invoke(homeApi.caclDaysOfMedicine(data).`object`)
        }, {
            caclDaysOfMedicineError(it)
        }, {
            caclDaysOfMedicineExceptionHandler(this)
        })
    }
}
