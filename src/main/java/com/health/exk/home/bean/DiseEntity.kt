/*
 * Holds a code and name pair, both nullable and defaulting to an empty string.
 */
package com.health.exk.home.bean

data class DiseEntity(
    val code: String? = "",
    val name: String? = ""
)
