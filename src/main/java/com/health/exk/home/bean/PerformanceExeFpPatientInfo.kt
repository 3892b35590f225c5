package com.health.exk.home.bean

/** The patient and doctor of a performance follow-up. */
class PerformanceExeFpPatientInfo {
    var memberId: String? = null
    var memberName: String? = null
    var gender: Int = 0
    var age: String? = null
    var doctorId: String? = null
    var doctorName: String? = null
    var nextFollowDate: String? = null
}
