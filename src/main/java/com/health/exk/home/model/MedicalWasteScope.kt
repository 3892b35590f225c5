package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

/**
 * 医废信息请求结束时的处理，不做任何操作
 */
internal val MedicalWasteScope: (CoroutineScope) -> Unit = {

}
