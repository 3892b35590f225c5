/*
 * Merges two record pages and publishes them through performanceExecutionEvent: findPage records
 * come first, each flagged isNew, then, only when containOld is true, records from the older
 * plan-detail endpoint. A failed response adds nothing, so the published list may be empty.
 */
package com.health.exk.home.http

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.health.exk.home.bean.PerformanceExecution
import com.health.exk.home.bean.PerformanceRequestEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun PerformanceExecutionModel.loadPerformanceExecutionInfo(
    scope: CoroutineScope,
    containOld: Boolean,
    serveFromTime: String,
    serveEndTime: String,
    pageNo: Int,
    pageSize: Int,
    serveDocName: String,
    name: String,
    performanceRequestEntity: PerformanceRequestEntity
) {
    // 最新的http请求服务计划执行数据
    val findPage = scope.async { findPerformancePage(performanceRequestEntity) }

    val arr = ArrayList<PerformanceExecution>()
    // Each async is awaited at once, so the old-records request starts only after this one
    // finishes.
    val newResponse = findPage.await()
    if (newResponse.success) {
        newResponse.`object`?.records?.forEach {
            it.isNew = true
            arr.add(it)
        }
    }
    // 旧的http请求服务计划执行数据
    if (containOld) {
        // The old endpoint takes a plain map, so the window, paging and name filters are set by
        // key.
        val hashMap = HashMap<String, Any>()
        hashMap["fromTime"] = serveFromTime
        hashMap["endTime"] = serveEndTime
        hashMap["pageNo"] = pageNo
        hashMap["pageSize"] = pageSize
        hashMap["name"] = name
        hashMap["serveDocName"] = serveDocName
        val oldRecordFindPage = scope.async { findOldPerformanceRecords(hashMap) }
        val oldResponse = oldRecordFindPage.await()
        LogUtils.d("oldRecordFindPage : $oldResponse")
        if (oldResponse.isSuccess()) {
            oldResponse.`object`?.let { arr.addAll(it.records) }
        }
    }
    (performanceExecutionEvent as MutableLiveData<ArrayList<PerformanceExecution>>).value = arr
}
