/*
 * Carries one flat, immutable record of assessment, vital-sign, remote-review and signature fields
 * with no logic of its own beyond the equals, hashCode, copy, componentN and toString that Kotlin
 * generates for a data class.
 */
package com.health.exk.home.v2.entity

/**
 * Every property is nullable, and each default applies only when its argument is omitted, so an
 * explicit null can still arrive. Text fields default to an empty string, but tubeCondition
 * defaults to null. onsiteRemoteIsTrue is the only Int and defaults to -1. A caller testing for an
 * unset value must therefore handle null as well as the empty string or -1.
 */
data class DhtbhServiceEstimate(
    val appointmentRegistrationId: String? = "",
    val createTime: String? = "",
    val creater: String? = "",
    val createrName: String? = "",
    val currentCommunication: String? = "",
    val healthAssessment: String? = "",
    val currentConsciousness: String? = "",
    val currentDefecation: String? = "",
    val currentEating: String? = "",
    val currentEmotion: String? = "",
    val currentExercise: String? = "",
    val currentSelfCare: String? = "",
    val id: String? = "",
    val lastHospitalDiagnosis: String? = "",
    val lastHospitalNameDept: String? = "",
    val nursingNeedsAssessment: String? = "",
    val onsiteBp: String? = "",
    val onsitePulse: String? = "",
    val onsiteReason: String? = "",
    val onsiteRemoteFalseReason: String? = "",
    val onsiteRemoteIsTrue: Int? = -1,
    val onsiteRespiration: String? = "",
    val onsiteResult: String? = "",
    val onsiteTemperature: String? = "",
    val otherSpecialCircumstances: String? = "",
    val pastNursingTimes: String? = "",
    val pastOther: String? = "",
    val pastSpecialCircumstances: String? = "",
    val remoteReason: String? = "",
    val remoteRecordPerson: String? = "",
    val remoteRecordTime: String? = "",
    val remoteResult: String? = "",
    val signImage: String? = "",
    val signRelationship: String? = "",
    val signStatus: String? = "",
    val tubeCondition: String? = null,
    val updateTime: String? = ""
)
