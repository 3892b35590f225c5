/*
 * Deletes a drugstore's third-party platform record through the shared wyApi and reports the
 * outcome as a Boolean.
 */
package com.health.commonlibrary.net

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.bean.DrugstoreThirdpartyEntity

/**
 * 删除药店第三方平台信息，回调是否成功
 */
suspend fun deleteDrugstoreThirdpartyRequest(data :BasePostData<DrugstoreThirdpartyEntity>,invoke: (t: Boolean) -> Unit):HttpResultK<*>{
   val result =  WyViewModel.wyApi.deleteDrugstoreThirdparty(data)
    // Unlike the sibling requests, this runs on both outcomes, so callers must check the flag.
    invoke(result.isOriginSuccess())
    return result
}
