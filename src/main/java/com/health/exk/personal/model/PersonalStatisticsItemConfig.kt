/*
 * Describes one statistics entry with text title and value, plus an enabled flag, type, optional
 * menu id and two browse-mode flags.
 */
package com.health.exk.personal.model

data class PersonalStatisticsItemConfig(
    val id: String,
    val title: String,
    val value: String,
    val enabled: Boolean = true,
    val type: Int = -1,
    val statisticsMenuId: Long? = null,
    val clinicBrowseMode: Boolean = false,
    val prescriptionBrowseMode: Boolean = false
)
