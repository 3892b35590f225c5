package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

/**
 * 上门护理评价请求结束时的处理，不做任何操作
 */
internal val DoorCareEvaluateScope: (CoroutineScope) -> Unit = {

}
