package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

/**
 * Extra block for handleExceptionError; does nothing.
 */
val homeViewModelMedExtendCaSignJobResultV2Handler: CoroutineScope.() -> Unit = {}
