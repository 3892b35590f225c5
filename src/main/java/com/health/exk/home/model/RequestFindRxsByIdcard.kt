/*
 * Queries prescriptions by ID card and returns the response, because apply yields its receiver.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.health.commonlibrary.bean.RecordList
import com.health.commonlibrary.bean.Rp

suspend fun HomeViewModel.doRequestFindRxsByIdcard(
    data: BasePostData<HashMap<String, Any>>,
    onFindRxsByIdcardUi: (List<Rp>) -> Unit
) = homeApi.findRxsByIdcard(data).apply {
    if (this.isOriginSuccess) {
        // A null object or null records still calls back, with an empty list. Failure shows
        // nothing.
        onFindRxsByIdcardUi((this.`object` as RecordList?)?.records?.toList() ?: emptyList())

    }
}
