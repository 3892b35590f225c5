/*
 * Immutable holder of five nullable strings; each omitted argument defaults to empty.
 */
package com.health.exk.home.v2.entity

data class Diagnosi(
    val diagDate: String? = "",
    val orgCode: String? = "",
    val outpatDiagCode: String? = "",
    val outpatDiagName: String? = "",
    val outpatFromNo: String? = ""
)
