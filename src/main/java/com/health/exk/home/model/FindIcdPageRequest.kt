/*
 * Requests one page of ICD entries, delivers its record list to the callback, and returns the raw
 * result so the caller can check the status itself.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.bean.RecordList
import com.health.exk.home.bean.Icd
import kotlinx.coroutines.CoroutineScope

class FindIcdPageRequest(
    private val viewModel: HomeViewModel,
    private val data: BasePostData<HashMap<String, Any>>,
    private val onResult: (List<Icd>) -> Unit
) {

    suspend operator fun invoke(scope: CoroutineScope): HttpResultK<*> {
        val result = viewModel.homeApi.findIcdPage(data)
        // When the response is not an origin success, the callback is skipped entirely, but the
        // result is still returned.
        if (result.isOriginSuccess) {
            val bean = result.`object`
            if (bean != null) {
                // A null object and null records both become an empty list, so every
                // origin-success response reaches the callback with a list.
                onResult.invoke((bean as RecordList<Icd>).records ?: ArrayList())
            } else {
                onResult.invoke(ArrayList())
            }

        }
        return result
    }
}
