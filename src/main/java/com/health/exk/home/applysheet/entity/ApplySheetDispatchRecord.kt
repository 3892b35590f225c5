/*
 * Serializable record tying an apply sheet, through applyMainId, to two doctors (doctor and
 * serviceDoctor), each kept as id, name and phone, plus a creation time string.
 */
package com.health.exk.home.applysheet.entity

import java.io.Serializable

data class ApplySheetDispatchRecord(
    val id: String = "",
    val applyMainId: String = "",
    val doctorId: String = "",
    val doctorName: String = "",
    val doctorPhone: String = "",
    val serviceDoctorId: String = "",
    val serviceDoctorName: String = "",
    val serviceDoctorPhone: String = "",
    val createTime: String = "",
) : Serializable
