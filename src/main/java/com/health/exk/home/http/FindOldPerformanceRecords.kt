/*
 * Wraps the caller's filter map as the BasePostData body for the plan-detail execute-page path and
 * returns the shared homeApi's result without checking it.
 */
package com.health.exk.home.http

import com.base.http.entity.BasePostData
import com.base.http.entity.HttpResultK
import com.health.exk.home.bean.PerformanceResponseEntity

suspend fun PerformanceExecutionModel.findOldPerformanceRecords(hashMap: HashMap<String, Any>): HttpResultK<PerformanceResponseEntity> {
    return PerformanceExecutionModel.homeApi.findPlanDetailExecutePage(
        BasePostData(
            "/doctorapi/xk/plan/findPlanDetailExecutePage",
            body = hashMap
        )
    )
}
