/*
 * Immutable record of three nullable strings, each defaulting to empty.
 */
package com.health.exk.home.v2.entity

data class HomeCareProtocolEntity(
    val hospitalId: String? = "",
    val id: String? = "",
    val protocol: String? = "",
)
