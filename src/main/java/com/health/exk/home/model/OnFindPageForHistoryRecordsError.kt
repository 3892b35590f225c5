package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

//请求抢单历史列表失败
suspend fun HomeViewModel.onFindPageForHistoryRecordsError(
    e: CoroutineScope,
    it: ExceptionHandle.ResponeThrowable
) {
}
