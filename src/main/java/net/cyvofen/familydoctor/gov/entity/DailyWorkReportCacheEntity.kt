/*
 * Holds three text fields and an optional ReportUpper, each defaulting to empty or null.
 */
package net.cyvofen.familydoctor.gov.entity

data class DailyWorkReportCacheEntity(
        var today: String = "",
        var tomorrow: String = "",
        var help: String = "",
        var reportUpper: ReportUpper? = null
)
