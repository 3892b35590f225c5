/*
 * Holds two Patient lists, each defaulting to a new ArrayList.
 */
package com.health.commonlibrary.bean

data class CreatePrescriptionEntity(
    val opening: MutableList<Patient> = ArrayList(),
    val patients: MutableList<Patient> = ArrayList()
)
