/*
 * Holds one page of results: paging counters plus a list of Record1 entries.
 */
package com.health.exk.home.bean

data class OldPerformanceResponseEntity(
    var current: Int,// 当前页
    var pages: Int,// 总页数
    var records: List<Record1>,
    var searchCount: Boolean,
    var size: Int,// 每页显示条数
    var total: Int// 总数
)
