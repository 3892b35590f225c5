/*
 * Fetches third-party drugstore records as a RecordList through WyViewModel.wyApi and passes the
 * response's object to the callback only when isOriginSuccess is true.
 */
package com.health.commonlibrary.net

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.bean.DrugstoreThirdpartyEntity
import com.health.commonlibrary.bean.RecordList
import kotlinx.coroutines.CoroutineScope

/**
 * 描述：获取第三方成界面信息
 */
suspend fun CoroutineScope.listDrugstoreThirdpartyRequest(data: BasePostData<DrugstoreThirdpartyEntity>,
                                                                 callback: (RecordList<DrugstoreThirdpartyEntity>?)->Unit): HttpResultK<RecordList<DrugstoreThirdpartyEntity>> {
    val result = WyViewModel.wyApi.listDrugstoreThirdparty(data)
    // When isOriginSuccess is false the callback is skipped, so callers must inspect the returned
    // result.
    if (result.isOriginSuccess) {
        callback.invoke(result.`object`)
    }
    return result
}
