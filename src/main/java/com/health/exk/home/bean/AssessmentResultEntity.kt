/*
 * Immutable data class holding nine non-null String fields; the data class gives it value
 * equality, copy and componentN for each field.
 */
package com.health.exk.home.bean

data class AssessmentResultEntity(
    val appointmentRegistrationId: String,
    val createTime: String,
    val creater:String,
    val createrName:String,
    val healthAssessment:String,
    val id:String,
    val nursingNeedsAssessment:String,
    val otherSpecialCircumstances:String,
    val updateTime:String
)
