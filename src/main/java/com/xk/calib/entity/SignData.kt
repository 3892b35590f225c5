/*
 * Payload holding a nullable list of CaSignData entries plus a signToken flag.
 */
package com.xk.calib.entity

data class SignData(
    val data: List<CaSignData>?,
    val signToken: Boolean
)
