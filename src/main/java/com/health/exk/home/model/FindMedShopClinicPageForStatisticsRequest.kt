/*
 * Calls the home API for a page of clinic records with the given post data, and hands the record
 * list to a callback only when the response reports success.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.bean.MedShopClinicRecordEntity
import com.health.commonlibrary.bean.RecordList
import kotlinx.coroutines.CoroutineScope

class FindMedShopClinicPageForStatisticsRequest(
    private val viewModel: HomeViewModel,
    private val data: BasePostData<HashMap<String, Any>>,
    private val onResult: (RecordList<MedShopClinicRecordEntity>) -> Unit
) {

    /**
     * Returns the response itself so the caller can still inspect its status; when isOriginSuccess
     * is false, onResult is not called at all.
     */
    suspend operator fun invoke(scope: CoroutineScope): HttpResultK<*> {
        return viewModel.homeApi.findMedShopClinicRecordPage(data).apply {
            if (isOriginSuccess()) {
                // A successful response without a body still reports an empty list
                onResult(`object` ?: RecordList())
            }
        }
    }
}
