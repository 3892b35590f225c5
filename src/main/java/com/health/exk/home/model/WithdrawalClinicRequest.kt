/*
 * Runs the clinic withdrawal API call inside a coroutine and routes its result: a successful
 * response goes to the caller's function, and a failed one only shows a short toast.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import java.util.HashMap

internal class WithdrawalClinicRequest(
    private val model: HomeViewModel,
    private val data: BasePostData<HashMap<String, Any>>,
    private val function: (HttpResultK<*>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The call is not wrapped in try, so an exception thrown here leaves invoke without
        // reaching either branch.
        val models = model.homeApi.withdrawalClinicRxV2(data)
        if (models.success) {
            function.invoke(models)
        } else {
            ToastUtils.showShort("撤回失败")
        }
    }
}
