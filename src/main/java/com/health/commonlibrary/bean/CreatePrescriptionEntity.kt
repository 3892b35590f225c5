package com.health.commonlibrary.bean

/**
 * Both lists default to empty, so omitting them never leaves null lists.
 */
data class CreatePrescriptionEntity(
    val opening: List<Patient> = ArrayList(),
    val patients: List<Patient> = ArrayList()
)
