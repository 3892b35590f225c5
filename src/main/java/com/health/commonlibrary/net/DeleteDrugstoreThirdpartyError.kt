package com.health.commonlibrary.net

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

/**
 * 删除药店第三方平台信息
 */
suspend fun deleteDrugstoreThirdpartyError(scope: CoroutineScope, throwable: ExceptionHandle.ResponeThrowable):Unit{
}
