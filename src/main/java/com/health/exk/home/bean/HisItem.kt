/*
 * Immutable record of one item; all seven fields are required and non-null.
 */
package com.health.exk.home.bean

data class HisItem(
    val dj: Double,
    val hisTechnologyCode: String,
    val hisTechnologyName: String,
    val hospitalId: String,
    val itemId: String,
    val jldw: String,
    val num: Int
)
