/*
 * Holds isHy and isRc integer values for one date string, both defaulting to 0.
 */
package net.cyvofen.familydoctor.gov.entity

data class CalendarSchemeEntity(
    var date: String = "",
    var isHy: Int =0,
    var isRc: Int =0
)
