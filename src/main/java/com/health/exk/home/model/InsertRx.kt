/*
 * Submits data through homeApi.insertRx, passing a successful SignData result to invoke and
 * toasting the message otherwise.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.ToastUtils
import com.xk.calib.entity.SignData
import java.util.HashMap

/**
 * Returns nothing, so callers learn of failure only through the toast.
 */
internal suspend fun HomeViewModel.insertRx(data: BasePostData<HashMap<String, Any>>, invoke: (HttpResultK<SignData>) -> Unit) {
    val result = homeApi.insertRx(data)
    if (result.isOriginSuccess()) {
        invoke(result)
    }else{
        ToastUtils.showShort(result.message)
    }
}
