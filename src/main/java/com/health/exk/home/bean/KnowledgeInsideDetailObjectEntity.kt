/*
 * Response envelope carrying data as a string; all fields are nullable with defaults.
 */
package com.health.exk.home.bean

data class KnowledgeInsideDetailObjectEntity(
    val code: Int? = 0,
    val data: String? = "",
    val success: Boolean? = false,
    val message: String? = ""
)
