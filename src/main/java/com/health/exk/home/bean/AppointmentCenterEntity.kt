/*
 * Holds a single list of Record values, with no default.
 */
package com.health.exk.home.bean

data class AppointmentCenterEntity(
    val records: List<Record>,
)
