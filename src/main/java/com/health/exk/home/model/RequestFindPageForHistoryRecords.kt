/*
 * Fetches a page of history records through homeApi.findPage and passes the SeizeOrdersEntity to
 * the callback.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.blankj.utilcode.util.ToastUtils
import com.health.exk.home.bean.SeizeOrdersEntity

suspend fun HomeViewModel.doRequestFindPageForHistoryRecords(
    data: BasePostData<HashMap<String, Any>>,
    requestFindPageForHistoryRecords: (SeizeOrdersEntity) -> Unit
) {

    val result = homeApi.findPage(data)
    if (result.success) {
        // A success with a null object skips the callback, and no toast is shown.
        result.`object`?.let(requestFindPageForHistoryRecords)
    } else {

        ToastUtils.showShort(result.message)
    }


}
