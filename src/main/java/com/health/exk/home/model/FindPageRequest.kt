/*
 * Loads a SeizeOrdersEntity page through the receiver's homeApi, not the model parameter, passing
 * it to the callback on success and showing the server message as a toast otherwise.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.blankj.utilcode.util.ToastUtils
import com.health.exk.home.bean.SeizeOrdersEntity

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope

suspend fun HomeViewModel.findPageRequest(
        scope: CoroutineScope, model: HomeViewModel, data: BasePostData<HashMap<String, Any>>, function: (value: SeizeOrdersEntity) -> Unit
) {
    val page = homeApi.findPage(data)
    if (page.success){
        // A successful response with a null object neither calls the callback nor shows a toast.
        page.`object`?.run {
            function(this)
        }
    }else{
        ToastUtils.showShort(page.message)
    }
}
