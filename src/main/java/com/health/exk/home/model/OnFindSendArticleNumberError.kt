package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

//请求文章发送数量失败
suspend fun HomeViewModel.onFindSendArticleNumberError(
    e: CoroutineScope,
    it: ExceptionHandle.ResponeThrowable
) {
}
