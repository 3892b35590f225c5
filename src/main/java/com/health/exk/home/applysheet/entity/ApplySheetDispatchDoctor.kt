/*
 * Holds one selectable doctor whose fields may arrive under either of two names, and its display
 * getters pick the first non-blank name of each pair to build labels.
 */
package com.health.exk.home.applysheet.entity

import java.io.Serializable

data class ApplySheetDispatchDoctor(
    val id: String = "",
    val doctorName: String = "",
    val doctorPhone: String = "",
    val name: String = "",
    val phone: String = "",
    val deptName: String = "",
    val departmentName: String = "",
    val titleName: String = "",
    val title: String = "",
    val hospitalid: String = "",
    val hospitalname: String = "",
    val hospitalName: String = "",
) : Serializable {
    /**
     * Falls back from doctorName to name, then to "--", so a label never starts empty.
     */
    val displayName: String
        get() = (doctorName.ifBlank { name }).ifBlank { "--" }

    val displayPhone: String
        get() = doctorPhone.ifBlank { phone }

    val displayDept: String
        get() = deptName.ifBlank { departmentName }

    val displayTitle: String
        get() = titleName.ifBlank { title }

    val displayHospital: String
        get() = hospitalname.ifBlank { hospitalName }

    /**
     * Blank parts are dropped before joining with two spaces: name "Li", no dept and title "Chief"
     * give "Li  Chief".
     */
    val displaySelectLabel: String
        get() = listOf(displayName, displayDept, displayTitle)
            .filter { it.isNotBlank() }
            .joinToString("  ")

    val displayLabel: String
        get() {
            val extra = listOf(displayHospital, displayDept, displayTitle)
                .filter { it.isNotBlank() }
                .joinToString("  ")
            // With no hospital, dept or title, only the name is returned, with no trailing
            // separator.
            return if (extra.isBlank()) displayName else "$displayName  $extra"
        }
}
