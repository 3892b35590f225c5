/*
 * Fetches a PersonChsInfoEntity by ID card through WyViewModel.wyApi.
 */
package com.health.commonlibrary.net

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.bean.PersonChsInfoEntity
import kotlinx.coroutines.CoroutineScope

/**
 * 描述：根据身份证获取PersonCHS人员信息
 */
suspend fun CoroutineScope.queryPersonChsByIdCardRequest(data: BasePostData<HashMap<String, Any>>,
                                                                     callback: (PersonChsInfoEntity?)->Unit): HttpResultK<PersonChsInfoEntity> {
    val result = WyViewModel.wyApi.queryPersonChsByIdCard(data)
    // Unlike the sibling requests, the callback runs on both branches: it receives the object on
    // success and null otherwise.
    if (result.isOriginSuccess) {
        callback.invoke(result.`object`)
    }else{
        callback.invoke(null)
    }
    return result
}
