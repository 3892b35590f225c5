/*
 * Holds one page of records of type T plus paging counts.
 */
package com.base.http.entity

data class RecordPageEntity<T>(
    var current: Int,
    var pages: Int, // 总页数
    var records: List<T>,
    var searchCount: Boolean,
    var size: Int, // 每页条数
    var total: Int
)
