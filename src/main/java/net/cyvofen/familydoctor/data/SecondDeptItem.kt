/*
 * Immutable value for one department record, holding string codes, names and parent names, plus
 * integer fields such as display, showindex and the reservation values.
 */
package net.cyvofen.familydoctor.data

/**
 * Kotlin declares every property non-null, so each field must be supplied.
 */
data class SecondDeptItem(
    val code: String,
    val deptDetails: String,
    val deptNickname: String,
    val description: String,
    val dictName: String,
    val dictType: String,
    val display: Int,
    val hospitalId: String,
    val icon: String,
    val id: String,
    val isremote: Int,
    val medicalTechnology: Int,
    val parentDictName: String,
    val parentDictType: String,
    val registeredReservation: Int,
    val showindex: Int,
    val specialDept: Int,
    val thirdPartyRegistration: Int
)
