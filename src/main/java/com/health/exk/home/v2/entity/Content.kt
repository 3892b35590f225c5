/*
 * Holds one record of twenty text values as an immutable data class, which gives value-based
 * equals, hashCode, copy and component functions.
 */
package com.health.exk.home.v2.entity

/**
 * Every field is a nullable String that defaults to empty, so an omitted argument gives empty text
 * while an explicit null stays null.
 */
data class Content(
    val chiefComplaints: String? = "",
    val symptom: String? = "",
    val pastillness: String? = "",
    val allergy: String? = "",
    val familyIllness: String? = "",
    val orgName: String? = "",
    val deptCode: String? = "",
    val doctorCode: String? = "",
    val drugAllergyMark: String? = "",
    val geneticDiseaseHistory: String? = "",
    val idNo: String? = "",
    val name: String? = "",
    val orgCode: String? = "",
    val outpatFromNo: String? = "",
    val respDoctorName: String? = "",
    val sexCode: String? = "",
    val telNo: String? = "",
    val visitDeptName: String? = "",
    val visitDtime: String? = "",
    val rxName: String? = ""
)
