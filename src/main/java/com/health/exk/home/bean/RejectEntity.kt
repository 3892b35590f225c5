/*
 * Holds three immutable, non-null strings with value-based equality and no logic.
 */
package com.health.exk.home.bean

data class RejectEntity(
    val reportType: String,
    val firstReport: String,
    val status: String
)
