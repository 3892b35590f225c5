/*
 * Carries patient, hospital, department and doctor details; every field defaults to an empty
 * string except visitNo.
 */
package com.health.exk.home.bean

import com.health.commonlibrary.utils.TimeUtils

/**
 * Kotlin evaluates visitNo's default anew on each construction that omits it, passing
 * TimeUtils.getDataNow2() through convertDateStringToyyyyMMddHHmmss.
 */
data class PatientInfo (
        var patientId: String = "",
        var patientName: String = "",
        var hospitalId: String = "",
        var hospitalName: String = "",
        var visitNo: String = TimeUtils.convertDateStringToyyyyMMddHHmmss(TimeUtils.getDataNow2()),//相当于患者虚拟的就诊号
        var deptCode: String = "",//科室编号
        var birthday: String = "",//出生年月
        var sex: String = "",
        var deptName: String = "",//科室名称
        var doctorCode: String = "",//医生编号
        var doctorName: String = ""//医生名称
)
