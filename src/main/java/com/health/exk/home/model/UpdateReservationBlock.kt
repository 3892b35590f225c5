/*
 * Sends a reservation update through homeApi. On success it passes the response object to invoke,
 * but only if that object is non-null. On failure it shows the server message as a short toast.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.blankj.utilcode.util.ToastUtils

suspend fun HomeViewModel.updateReservationBlock(
    data: BasePostData<HashMap<String, Any>>,
    invoke: (Any) -> Unit,
) {
    homeApi.updateReservation(data).let {
        if (it.success) {
            it.`object`?.let {
                invoke(it)
            }
        } else ToastUtils.showShort(it.message)
    }
}
