package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

/**
 * handleExceptionError4AppWithResult 的附加回调，不做任何处理
 */
val updateProposalV2WithMedShopHandler: CoroutineScope.() -> Unit = {

}
