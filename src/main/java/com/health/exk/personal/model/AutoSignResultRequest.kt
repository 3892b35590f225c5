/*
 * Calls the auto-sign result endpoint and passes the response to success whatever its status. It
 * then returns that same response, cast to HttpResultK<CaSignData>.
 */
package com.health.exk.personal.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.xk.calib.entity.CaSignData

/**
 * 开通自动签署结果 网络请求
 */
suspend fun PersonalViewModel.requestAutoSignResult(
        data: BasePostData<HashMap<String, Any>>,
        success: (HttpResultK<CaSignData>) -> Unit

) = personalApi.startAutoSignResult(data).also {
        success(it as HttpResultK<CaSignData>)
    } as HttpResultK<CaSignData>
