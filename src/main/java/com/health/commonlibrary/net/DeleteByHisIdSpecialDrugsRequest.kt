/*
 * Deletes special drugs by HIS id through the shared wyApi, then invokes the callback only on
 * success.
 */
package com.health.commonlibrary.net

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.bean.SpecialDrugEntity

/**
 * 按 HIS id 删除特殊药品
 */
suspend fun deleteByHisIdSpecialDrugsRequest(data :BasePostData<SpecialDrugEntity>,invoke: (t: String) -> Unit):HttpResultK<*>{
   val result =  WyViewModel.wyApi.deleteByHisIdSpecialDrugs(data)
    if(result.isOriginSuccess()){
        // The argument is fixed rather than taken from the response, so the call itself is the
        // success signal.
        invoke("")
    }
    return result
}
