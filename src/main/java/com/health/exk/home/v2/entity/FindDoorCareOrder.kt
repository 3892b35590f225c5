/*
 * Holds one page of order records together with the paging counters returned with them.
 */
package com.health.exk.home.v2.entity

data class FindDoorCareOrder(
    val current: Int,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<OrderRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
