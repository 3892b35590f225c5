package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

//请求获取机构下的处方列表失败
suspend fun HomeViewModel.onFindRxByClinicError(
    e: CoroutineScope,
    it: ExceptionHandle.ResponeThrowable
) {
}
