/*
 * Dictionary entry of dictName and dictValue strings plus integer showSort, all non-null.
 */
package com.health.exk.home.v2.entity

data class MedicalWasteDict(
    val dictName: String,
    val dictValue: String,
    val showSort: Int
)
