/*
 * Wraps a single non-null signature string; construction requires a value.
 */
package com.health.exk.home.v2.entity

data class HospitalSignature(
    val signature: String
)
