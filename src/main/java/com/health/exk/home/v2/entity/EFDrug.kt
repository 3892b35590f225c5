/*
 * Carries one drug item's details, keeping every value, including dose and day fields, as text.
 */
package com.health.exk.home.v2.entity

/**
 * Each field is a nullable String that defaults to "", so omitted arguments give empty text but
 * explicit nulls remain possible.
 */
data class EFDrug(
    val drugDoseUnit: String? = "",
    val drugLocalCode: String? = "",
    val drugName: String? = "",
    val drugPerDose: String? = "",
    val drugStdName: String? = "",
    val drugTypeCode: String? = "",
    val drugUsingDays: String? = "",
    val drugUsingFreq: String? = "",
    val orgCode: String? = "",
    val outpatFromNo: String? = "",
    val spec: String? = ""
)
