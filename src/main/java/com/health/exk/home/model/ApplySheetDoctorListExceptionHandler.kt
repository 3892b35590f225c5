package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

/**
 * 申请单可选医生列表请求的空回调。
 */
internal val ApplySheetDoctorListExceptionHandler: CoroutineScope.() -> Unit = {
}
