/*
 * Error callback for recording an article view, receiving the coroutine scope and the thrown
 * error.
 */
package com.health.exk.home.model

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

/**
 * 科室-新增科普文章访问量
 */
suspend fun updateArticleSendError(scope: CoroutineScope, it: ExceptionHandle.ResponeThrowable) {
    scope.run {

    }
}
