/*
 * Fetches clinic and prescription details through the shared wyApi and passes the response object
 * to the callback as MedShopClinicDetailEntity.
 */
package com.health.commonlibrary.net

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.bean.MedShopClinicDetailEntity

/**
 *门诊及处方详情
 */
suspend fun findClinicAndRxDetailRequest(data :BasePostData<HashMap<String, Any?>>,invoke: (t: MedShopClinicDetailEntity) -> Unit):HttpResultK<*>{
   val result =  WyViewModel.wyApi.findClinicAndRxDetail(data)
    // On failure, callers get no callback and must read the returned result instead.
    if(result.isOriginSuccess()){
        invoke(result.`object`)
    }
    return result
}
