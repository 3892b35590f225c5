/*
 * Groups Schedule items under one date string; the list defaults to an empty, mutable ArrayList.
 */
package net.cyvofen.familydoctor.gov.entity

data class CalendarScheduleEntity(
    var date: String="",
    var scheduleList: MutableList<Schedule> =ArrayList()
)
