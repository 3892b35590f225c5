/*
 * Saves or updates one apply-sheet service record through homeApi and dispatches the result:
 * success goes to invoke, and failure calls onError and then either re-login or a toast.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.utils.AppUtils
import java.util.HashMap

internal suspend fun HomeViewModel.insertOrUpdateApplySheetServiceRecord(insertOrUpdate: Int,data:BasePostData<HashMap<String, Any>>,invoke: ((result:HttpResultK<*>) -> Unit)?,onError: (() -> Unit)?): HttpResultK<*> {
        // Only 0 saves; any other value, e.g. 1, updates.
        val result = if(insertOrUpdate==0)homeApi.saveApplySheetServiceRecord(data) else {
            homeApi.updateApplySheetServiceRecord(data)
        }
        if(result.isOriginSuccess()){
            invoke?.invoke(result)
        }else {
            // A 401 re-logs in instead of toasting.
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
