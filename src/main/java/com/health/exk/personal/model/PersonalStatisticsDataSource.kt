/*
 * Callback-based source that hands a finished statistics configuration to the caller.
 */
package com.health.exk.personal.model

interface PersonalStatisticsDataSource {
    fun load(onLoaded: (PersonalStatisticsConfig) -> Unit)
}
