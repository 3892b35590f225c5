/*
 * Holds one medication entry of a hospital record as immutable text: dose, units, frequency,
 * route, spec and identifiers.
 */
package com.health.exk.home.v2.entity

/**
 * Every field defaults to an empty string, so a no-argument constructor also exists.
 */
data class GCHospitalHistoryMedicalRecordMedEntity(
    val cfxh: String? = "",

    val code: String? = "",

    val dose: String? = "",

    val doseUnit: String? = "",

    val drugId: String? = "",

    val frequency: String? = "",

    val mzid: String? = "",

    val name: String? = "",

    val patid: String? = "",

    val route: String? = "",

    val sfzh: String? = "",

    val singleDose: String? = "",

    val singleDoseUnit: String? = "",

    val spec: String? = ""
)
