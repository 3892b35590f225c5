/*
 * Groups one record's text fields, a count and a list of Drug entries into a data class, whose
 * generated equals, copy and toString work on these values.
 */
package com.health.exk.home.v2.entity

/**
 * Each property is nullable but has a non-null default, so a value is null only when null is
 * passed in explicitly.
 */
data class NetMedicalRecordEntity(
    val ALLERGYHISTORYDESC: String? = "",
    val ASSESSMENTCONTENT: String? = "",
    val DATECREATED: String? = "",
    val DEPT: String? = "",
    val FAMILYILLNESSHISTORYDESC: String? = "",
    val HANDLING_OPINIONS: String? = "",
    val HOSPITAL_NAME: String? = "",
    val ICDNAME: String? = "",
    val MAINSUIT: String? = "",
    val MZID: String? = "",
    val NAME: String? = "",
    val OBJECTIVEHISTORYDESC: String? = "",
    val OPERATOR: String? = "",
    val PASTILLNESSDESC: String? = "",
    val PATID: String? = "",
    val PRESENTILLNESSDESC: String? = "",
    val SFZH: String? = "",
    val TELEPHONE: String? = "",
    val TYPE: String? = "",
    val DISEASENAME: String? = "",
    val NUM: Int? = 0,
    val USEFUNCTION: String? = "",
    val USEFREQUENCY: String? = "",
    val drugList: List<Drug>? = arrayListOf()
)
