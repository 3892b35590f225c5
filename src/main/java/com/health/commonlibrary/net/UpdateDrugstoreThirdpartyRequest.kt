/*
 * Sends the drugstore third-party update through the shared API, tells the callback whether the
 * response itself succeeded, then returns the full result.
 */
package com.health.commonlibrary.net

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.bean.DrugstoreThirdpartyEntity

// 更新药店三方信息 / Update drugstore third-party info
suspend fun updateDrugstoreThirdpartyRequest(
    data: BasePostData<DrugstoreThirdpartyEntity>,
    invoke: (Boolean?) -> Unit
): HttpResultK<Any>{
    val temp = WyViewModel.wyApi.updateDrugstoreThirdparty(data)
    invoke(temp.isOriginSuccess())
    return temp
}
