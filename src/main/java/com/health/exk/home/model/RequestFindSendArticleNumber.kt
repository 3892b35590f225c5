/*
 * Fetches article send counts through homeApi.findSendArticleNumber and passes the
 * EducationAnalysisEntity to the callback.
 */
package com.health.exk.home.model

import com.base.http.entity.BasePostData
import com.blankj.utilcode.util.ToastUtils
import com.health.exk.home.v2.entity.EducationAnalysisEntity

suspend fun HomeViewModel.doRequestFindSendArticleNumber(
    data: BasePostData<HashMap<String, Any>>,
    doRequestFindSendArticleNumberUi: (EducationAnalysisEntity) -> Unit
) {
    val result = homeApi.findSendArticleNumber(data)
    if (result.success) {
        // A success with a null object calls nothing. Failure instead shows the server's message
        // as a short toast.
        result.`object`?.let(doRequestFindSendArticleNumberUi)
    } else {

        ToastUtils.showShort(result.message)
    }

}
