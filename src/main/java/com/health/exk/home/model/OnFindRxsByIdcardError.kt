package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

//请求按身份证查询处方列表失败
suspend fun HomeViewModel.onFindRxsByIdcardError(
    e: CoroutineScope,
    it: ExceptionHandle.ResponeThrowable
) {
}
