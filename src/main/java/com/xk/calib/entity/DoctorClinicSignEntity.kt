/*
 * Response wrapper whose nullable, backtick-escaped object field carries the SignData payload.
 */
package com.xk.calib.entity

data class DoctorClinicSignEntity(
    val code: Int,
    val encryption: Boolean,
    val message: String,
    val `object`: SignData?,
    val success: Boolean
)
