/*
 * Nullable code and name pair, both defaulting to empty strings.
 */
package com.health.commonlibrary.bean

data class DiseEntity(
    val code: String? = "",
    val name: String? = ""
)
