/*
 * Collects statistics items under a string id.
 */
package com.health.exk.personal.model

data class PersonalStatisticsGroupConfig(
    val id: String,
    val items: List<PersonalStatisticsItemConfig>
)
