/*
 * Holds one named progress step of a service, with its appointment registration.
 */
package com.health.exk.home.v2.entity

/**
 * Nullable fields default to empty strings when omitted.
 */
data class ServiceProgresse(
    val appointmentRegistrationId: String? = "",
    val cancelType: String? = "",
    val content: String? = "",
    val createTime: String? = "",
    val id: String? = "",
    val progressName: String? = "",
    val serviceId: String? = "",
    val updateTime: String? = ""
)
