/*
 * Holds one medical waste record as an immutable value with generated equality, copy and string
 * form.
 */
package com.health.exk.home.v2.entity

/**
 * Omitted arguments default to an empty string or zero, but an explicit null is still accepted.
 */
data class MedicalWastes(
    val appointmentRegistrationId: String? = "",
    val createTime: String? = "",
    val creater: String? = "",
    val createrName: String? = "",
    val handleTime: String? = "",
    val hospitalId: Int? = 0,
    val id: String? = "",
    val medicalWasteName: String? = "",
    val medicalWasteType: String? = "",
    val medicalWasteTypeName: String? = "",
    val number: String? = "",
    val picture: String? = "",
    val position: String? = "",
    val remark: String? = "",
    val serviceId: String? = ""
)
