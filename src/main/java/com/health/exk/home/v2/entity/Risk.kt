/*
 * Immutable holder for one risk entry; approval numbers, drug codes, hospital drug names and item
 * codes are lists, while level and score stay strings.
 */
package com.health.exk.home.v2.entity

data class Risk(
    val approvalNumber: List<String>,
    val describe: String,
    val tracingSource: String,
    val evidence: String,
    val drugCode: List<String>,
    val hospitalDrugName: List<String>,
    val itemCode: List<String>,
    val level: String,
    val remind: String,
    val score: String,
    val type: String
)
