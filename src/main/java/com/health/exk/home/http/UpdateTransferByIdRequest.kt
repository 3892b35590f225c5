/*
 * Runs one updateTransferById call on the shared home API and routes the response by its success
 * flag.
 */
package com.health.exk.home.http

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.commonlibrary.utils.ToastUtils
import java.util.HashMap

class UpdateTransferByIdRequest(private val data: BasePostData<HashMap<String, Any>>, private val onSuccess: (HttpResultK<Any>) -> Unit) {
    /**
     * Must run in a coroutine; exceptions from the API call propagate uncaught.
     */
    suspend fun run() {
        val response = PerformanceExecutionModel.homeApi.updateTransferById(data)
        if (response.success) {
            // Failures never reach this callback; they only show the server message as a toast.
            onSuccess(response)
        } else {
            ToastUtils.showShortToast(response.message)
        }
    }
}
