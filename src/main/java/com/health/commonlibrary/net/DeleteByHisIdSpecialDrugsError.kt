package com.health.commonlibrary.net

import com.base.http.exception.ExceptionHandle
import kotlinx.coroutines.CoroutineScope

/**
 * 按 HIS id 删除特殊药品
 */
suspend fun deleteByHisIdSpecialDrugsError(scope: CoroutineScope, throwable: ExceptionHandle.ResponeThrowable):Unit{
}
