package com.health.commonlibrary.net

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

/**
 *  查询凭证信息（复诊信息）
 */
suspend fun findCertificateError(scope: CoroutineScope, throwable: ExceptionHandle.ResponeThrowable):Unit{
}
