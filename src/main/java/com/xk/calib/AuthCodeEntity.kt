/*
 * Immutable holder pairing an AuthCode object with its status code, message and flags.
 */
package com.xk.calib

data class AuthCodeEntity(
    val code: Int,
    val encryption: Boolean,
    val message: String,
    val `object`: AuthCode,
    val success: Boolean
)
