/*
 * Holds articleNumber and personNumber as non-null Strings with no defaults, so both must be
 * supplied.
 */
package com.health.exk.home.v2.entity

data class EducationAnalysisEntity(
    val articleNumber: String,
    val personNumber: String
)
