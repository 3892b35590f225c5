/*
 * Carries one hospital medical record: complaint, illness and allergy history, assessment,
 * handling opinions, department and contact details.
 */
package com.health.exk.home.v2.entity

/**
 * SFZH alone is var and can change after construction; PATID alone is numeric and defaults to 0.
 */
data class GCHospitalMedicalRecordEntity(
    val ASSESSMENTCONTENT: String? = "",
    val DATECREATED: String? = "",
    val DEPT: String? = "",
    val HOSPITAL_NAME: String? = "",
    val MAINSUIT: String? = "",
    val MZID: String? = "",
    val NAME: String? = "",
    val OBJECTIVEHISTORYDESC: String? = "",
    val OPERATOR: String? = "",
    val PASTILLNESSDESC: String? = "",
    val PATID: Int? = 0,
    val PRESENTILLNESSDESC: String? = "",
    var SFZH: String? = "",
    val TELEPHONE: String? = "",
    val HANDLING_OPINIONS: String? = "",
    val ALLERGYHISTORYDESC: String? = ""//过敏史
)
