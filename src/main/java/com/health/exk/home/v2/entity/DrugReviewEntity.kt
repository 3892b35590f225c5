/*
 * Wraps a DrugReviewData with a status code and message, both required strings.
 */
package com.health.exk.home.v2.entity

data class DrugReviewEntity(
    val `data`: DrugReviewData,
    val retMessage: String,
    val stateCode: String
)
