/*
 * Holds one record linked to an appointment registration; every field, timestamps included, is a
 * non-null String.
 */
package com.health.exk.home.bean

data class NursingRecordsEntity(
    val appointmentRegistrationId: String,
    val createTime: String,
    val creater: String,
    val createrName: String,
    val id: String,
    val recordsPhoto: String,
    val serviceDduration: String,
    val serviceEffectiveness: String,
    val updateTime: String
)
