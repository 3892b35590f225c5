/*
 * Mutable holder for ids, a divide value and optional paging numbers, all nullable.
 */
package com.health.commonlibrary.bean

data class SpecialDrugEntity(
    var id: String? = "",
    var hisId: String? = "",
    var divide: String? = "",
    var pageNo: Int? = null,
    var pageSize: Int? = null
)
