/*
 * Fetches the service record for the given request data through homeApi and passes it, possibly
 * null, to invoke on success. A 401 fires onError and then reLogin without calling invoke, while
 * any other failure fires onError and then calls invoke with null. The raw result is always
 * returned.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.utils.AppUtils
import com.health.exk.home.applysheet.entity.ApplySheetServiceRecordEntity

internal suspend fun requestApplySheetServiceRecord(
    model: HomeViewModel,
    data: BasePostData<HashMap<String, Any>>,
    invoke: (ApplySheetServiceRecordEntity?) -> Unit,
    onError: (() -> Unit)?
):HttpResultK<*>{
    val result = model.homeApi.findApplySheetServiceRecordByApplyMainId(data) as HttpResultK<*>
    if (result.isOriginSuccess) {
        val list = result.`object` as ApplySheetServiceRecordEntity?
        invoke(list)
    } else {
        if(result.code==401){
            onError?.invoke()
            AppUtils.reLogin()
        }else{
            onError?.invoke()
            invoke(null)
        }
    }
    return result
}
