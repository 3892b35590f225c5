/*
 * Holds one configuration name and value with a status string.
 */
package com.health.exk.home.v2.entity

data class ConfigEntity(
    val configName: String? = "",
    val configValue: String? = "",
    val status: String = ""
)
