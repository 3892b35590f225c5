/*
 * Fetches frequently used drugs through the home API and forwards the response body to a callback.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.exk.home.bean.FindOftenDrugBean
import kotlinx.coroutines.CoroutineScope

class FindMedShopOftenDrugsRequest(
    private val viewModel: HomeViewModel,
    private val data: BasePostData<HashMap<String, Any>>,
    private val onResult: (FindOftenDrugBean) -> Unit
) {

    suspend operator fun invoke(scope: CoroutineScope): HttpResultK<*> {
        return viewModel.homeApi.findMedShopOftenDrugs(data).apply {
            // Does not check the success flag: any non-null body is forwarded, and a null body
            // skips the callback.
            onResult(`object` ?: return@apply)
        }
    }
}
