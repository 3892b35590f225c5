/*
 * Holds one page of results: paging counters plus a mutable ArrayList of PerformanceExecution
 * records.
 */
package com.health.exk.home.bean

import java.util.ArrayList

data class PerformanceResponseEntity(
    var current: Int,// 当前页
    var pages: Int,// 总页数
    var records: ArrayList<PerformanceExecution>,
    var searchCount: Boolean,
    var size: Int,// 每页显示条数
    var total: Int// 总数
)
