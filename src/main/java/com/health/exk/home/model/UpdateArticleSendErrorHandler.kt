/*
 * Scope-only error handler object for recording an article view, invoked as a CoroutineScope
 * function.
 */
package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

/**
 * 科室-新增科普文章访问量
 */
object UpdateArticleSendErrorHandler : Function1<CoroutineScope, Unit> {
    override fun invoke(scope: CoroutineScope) {

    }
}
