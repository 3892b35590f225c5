/*
 * Pairs a Diagnosi list with an EFDrug list; both default to empty ArrayLists yet may be null.
 */
package com.health.exk.home.v2.entity

data class EFHospitalMedicalRecordDetailEntity(
    val diagnosis: List<Diagnosi>? = ArrayList(),
    val drug: List<EFDrug>? = ArrayList()
)
