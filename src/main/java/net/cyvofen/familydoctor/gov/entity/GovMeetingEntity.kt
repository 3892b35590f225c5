/*
 * Holds one scheduled entry's times, title and user; every field is a String defaulting to empty.
 */
package net.cyvofen.familydoctor.gov.entity

data class GovMeetingEntity(
    var endTime: String = "",
    var id: String = "",
    var scheduleType: String = "",
    var startTime: String = "",
    var title: String = "",
    var userName: String = ""
)
