package com.health.exk.home.bean

/** The patient and doctor of a performance follow-up. */
class PerformanceExeFpPatientInfo {
    var memberId: Long = 0
    var memberName: String? = null
    var gender: Int = 0
    var age: String? = null
    var doctorId: Long = 0
    var doctorName: String? = null
    var nextFollowDate: String? = null
}
