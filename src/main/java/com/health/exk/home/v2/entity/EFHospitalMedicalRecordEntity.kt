/*
 * Wraps a Content list that defaults to an empty ArrayList but may be null.
 */
package com.health.exk.home.v2.entity

data class EFHospitalMedicalRecordEntity(
    val content: List<Content>? = ArrayList()
)
