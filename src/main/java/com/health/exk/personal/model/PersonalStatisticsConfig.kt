/*
 * Statistics layout: a list of groups plus carousel interval and scroll duration, both in
 * milliseconds.
 */
package com.health.exk.personal.model

data class PersonalStatisticsConfig(
    val groups: List<PersonalStatisticsGroupConfig>,
    val carouselIntervalMillis: Long = 2_000L,
    val scrollDurationMillis: Long = 500L
)
