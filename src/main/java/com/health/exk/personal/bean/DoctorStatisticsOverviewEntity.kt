/*
 * One labelled statistic value; menuId and sort may be absent.
 */
package com.health.exk.personal.bean

data class DoctorStatisticsOverviewEntity(
    val label: String = "",
    val value: Long = 0,
    val menuId: Long? = null,
    val sort: Int? = null
)
