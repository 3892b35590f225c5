/*
 * Holds a drug's text fields; each one is nullable and defaults to an empty string.
 */
package com.health.exk.home.bean

data class Drug(
    val code: String?="",
    val dist: String?="",
    val frequency: String?="",
    val kl_name: String?="",
    val kl_type: String?="",
    val name: String?=""
)
