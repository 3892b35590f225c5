/*
 * Holds the medication day count as a nullable string, defaulting to empty.
 */
package com.health.exk.home.v2.entity

data class DrugDayEntity(
    val medicationDays:String? = "",
)
