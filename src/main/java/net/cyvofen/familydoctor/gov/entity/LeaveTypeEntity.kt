/*
 * An entry with level, source, value, count and parent type; every field defaults to zero or
 * empty, so it can be built with no arguments.
 */
package net.cyvofen.familydoctor.gov.entity

data class LeaveTypeEntity(
    var dictLevel: Int = 0,
    var dictName: String = "",
    var dictSource: Int = 0,
    var dictType: String = "",
    var dictValue: String = "",
    var id: String = "",
    var num: Int = 0,
    var parentType: String = ""
)
