/*
 * Mutable schedule record whose five string fields all default to empty strings.
 */
package net.cyvofen.familydoctor.gov.entity

data class Schedule(
        var endTime: String = "",
        var id: String = "",
        var scheduleType: String = "",
        var startTime: String= "",
        var title: String= ""
)
