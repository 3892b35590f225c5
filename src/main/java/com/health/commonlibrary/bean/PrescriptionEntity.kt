/*
 * Pairs a mutable list of Patient entries with an isOpen flag that starts false.
 */
package com.health.commonlibrary.bean

data class PrescriptionEntity constructor(
    var isOpen: Boolean = false,
    var list: MutableList<Patient> = ArrayList()
)
