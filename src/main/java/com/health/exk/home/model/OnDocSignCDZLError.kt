package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

//加载出错时不做处理
suspend fun HomeViewModel.onDocSignCDZLError(
    scope: CoroutineScope,
    throwable: ExceptionHandle.ResponeThrowable
) {

}
