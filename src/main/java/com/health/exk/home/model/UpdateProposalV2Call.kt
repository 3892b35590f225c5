/*
 * Posts proposal data via homeApi.updateProposalV2 and passes the whole result wrapper to the
 * caller when it succeeds.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.ToastUtils

/**
 * 接收服务器返回数据的回调，成功时回调整个结果，失败时提示错误信息
 */
suspend fun HomeViewModel.updateProposalV2Call(data: BasePostData<HashMap<String, Any>>, success: (HttpResultK<*>) -> Unit) {
    val result = homeApi.updateProposalV2(data)
    if (result.success){
        success(result)
    }else{
        // On failure, success is skipped and only the toast reports the failure.
        ToastUtils.showShort(result.message)
    }
}
