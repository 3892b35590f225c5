/*
 * Holds a prescription review result, and every field is required and non-null.
 */
package com.health.exk.home.v2.entity

data class DrugReviewData(
    val doctor: String,
    val hisScore: String,
    val needCheck: Int,
    val presId: String,
    val risk: List<Risk>,
    val score: String
)
