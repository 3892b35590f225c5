/*
 * Fetches one page of service items through the view model's homeApi and routes the outcome to
 * callbacks. On success the record list goes to invoke, a 401 fires onError and then reLogin, and
 * any other failure fires onError and shows the server message in a toast. The raw result is
 * returned in every case.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.bean.RecordList
import com.health.commonlibrary.utils.AppUtils
import com.health.exk.home.bean.ApplySheetServiceItem

internal suspend fun requestApplySheetServiceItemList(
    model: HomeViewModel,
    data: BasePostData<HashMap<String, Any>>,
    invoke: (RecordList<ApplySheetServiceItem>) -> Unit,
    onError: (() -> Unit)?
):HttpResultK<*>{
    val result = model.homeApi.findApplySheetServiceItemPage(data) as HttpResultK<*>
    if (result.isOriginSuccess) {
        // A null payload becomes an empty RecordList, so invoke never receives null.
        val list = result.`object` as RecordList<ApplySheetServiceItem>?
        invoke(list ?: RecordList())
    } else {
        if(result.code==401){
            onError?.invoke()
            AppUtils.reLogin()
        }else{
            onError?.invoke()
            ToastUtils.showShort(result.message)
        }
    }
    return result
}
