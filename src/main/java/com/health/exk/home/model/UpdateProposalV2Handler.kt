package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

/**
 * handleExceptionError 的附加回调，不做任何处理
 */
val updateProposalV2Handler: CoroutineScope.() -> Unit = {

}
