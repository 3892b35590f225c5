/*
 * Holds one patient's record as an immutable value: identity, birth and age, illness and allergy
 * histories, measurements and a list of visits.
 */
package com.health.commonlibrary.bean

/**
 * Gender, height, weight and visits have no defaults, so every construction must pass them; each
 * string field defaults to an empty string but still accepts null.
 */
data class FindMainSuitEntity(
    val age: String? = "",
    val allergyhistorydesc: String? = "",
    val birth: String? = "",
    val clinicId: String? = "",
    val diseaseDescription: String? = "",
    val doctorId: String? = "",
    val familyillnesshistorydesc: String? = "",
    val gender: Int,
    val height: Double,
    val id: String? = "",
    val mainsuit: String? = "",
    val name: String? = "",
    val pastillnessdesc: String? = "",
    val pid: String? = "",
    val status: String? = "",
    val visits: List<Any>,
    val weight: Double
)
