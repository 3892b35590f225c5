/*
 * Holds a code and three identifiers, all required and non-null, with no defaults.
 */
package com.health.exk.home.v2.entity

data class SignDataEntity(
    val code: String,
    val jobId: String,
    val signDataId: String,
    val transId: String
)
