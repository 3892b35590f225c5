/*
 * Sends a PerformanceRequestEntity as the BasePostData body to the record findPage path through
 * the shared homeApi and returns the result unchecked, so callers test success themselves.
 */
package com.health.exk.home.http

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.exk.home.bean.PerformanceRequestEntity
import com.health.exk.home.bean.PerformanceResponseEntity

suspend fun PerformanceExecutionModel.findPerformancePage(
    performanceRequestEntity: PerformanceRequestEntity
): HttpResultK<PerformanceResponseEntity> {
    return PerformanceExecutionModel.homeApi.findPage(
        BasePostData(
            "/doctorapi/xk/fdsManage/record/findPage",
            body = performanceRequestEntity
        )
    )
}
