/*
 * Calls uploadRxByChannel with the given data and passes the response object to invoke when
 * isOriginSuccess holds. It returns the whole response in every case.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.exk.home.bean.UploadRxByChannelEntity

suspend fun HomeViewModel.uploadRxByChannelBlock(
    data: BasePostData<HashMap<String, Any>>,
    invoke: (UploadRxByChannelEntity) -> Unit,
    ) : HttpResultK<*>{
    homeApi.uploadRxByChannel(
        data
    ).let {
        if (it.isOriginSuccess) {
            invoke(it.`object`)
        }
        return it
    }
}
