/*
 * Sends the sign-job request through homeApi and passes the result to the caller only on success;
 * otherwise it shows the server message in a short toast.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.ToastUtils
import com.xk.calib.entity.SignData

internal suspend fun HomeViewModel.rxSignJobV2Body(
    data: BasePostData<ArrayList<HashMap<String, Any>>>,
    onResult: (HttpResultK<SignData>) -> Unit
) {
    val result = homeApi.rxSignJobV2(data)
    if (result.success) {
        onResult(result)
    } else
        ToastUtils.showShort(result.message)
}
