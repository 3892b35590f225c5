/*
 * Requests today's order page and returns the raw response, so callers can still inspect failures.
 */
package com.health.exk.personal.model

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.exk.personal.bean.DebugTodayOrderPageEntity

/**
 * 查询今日订单分页
 */
suspend fun PersonalViewModel.requestTodayOrderPage(
    data: BasePostData<HashMap<String, Any>>,
    success: (DebugTodayOrderPageEntity?) -> Unit

): HttpResultK<DebugTodayOrderPageEntity> =
    personalApi.findTodayOrderPage(data).also {
        // success runs only on origin success, and its payload may still be null.
        if (it.isOriginSuccess) {
            success(it.`object`)
        }
    }
