/*
 * Reduced ICD record; only clinicId is reassignable, and every field is nullable with an empty
 * default.
 */
package com.health.commonlibrary.bean

data class Icds (
    val id: String ?= "",
    var clinicId: String ?= "",
    val icdName: String ?= "",
    val icdCode: String ?= ""
    )
