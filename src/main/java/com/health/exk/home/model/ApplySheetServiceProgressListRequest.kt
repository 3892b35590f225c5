/*
 * Loads the service progress entries for the given request data through homeApi and passes them to
 * invoke, using an empty list in place of a null payload. Every failure fires onError. A 401 then
 * triggers reLogin without calling invoke, while any other code still calls invoke with an empty
 * list.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.utils.AppUtils
import com.health.exk.home.applysheet.entity.ApplySheetServiceProgress

internal suspend fun requestApplySheetServiceProgressList(
    model: HomeViewModel,
    data: BasePostData<HashMap<String, Any>>,
    invoke: (List<ApplySheetServiceProgress>) -> Unit,
    onError: (() -> Unit)?
):HttpResultK<*>{
    val result = model.homeApi.findApplySheetServiceProgressByApplyMainId(data) as HttpResultK<*>
    if (result.isOriginSuccess) {
        val list = result.`object` as List<ApplySheetServiceProgress>?
        invoke(list ?: emptyList())
    } else {
        if(result.code==401){
            onError?.invoke()
            AppUtils.reLogin()
        }else{
            onError?.invoke()
            invoke(emptyList())
        }
    }
    return result
}
