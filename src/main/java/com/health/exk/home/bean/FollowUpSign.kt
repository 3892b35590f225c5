package com.health.exk.home.bean

import java.io.Serializable

/** A discharge follow-up (signed follow-up contract) of the follow-up lists. */
class FollowUpSign : Serializable {
    var id: Long = 0
    var memberName: String? = null
    var gender: Int = 0
    var age: Int = 0
    var headurl: String? = null
    var hospitalNumber: String? = null
    var dischargeDiagnosis: String? = null
    var leaveHospitalTime: String? = null
    var createTime: String? = null
    var formName: String? = null
    var hfTime: String? = null
    var iopen: Int = 0
    var status: Int = 0
    var returnStatus: Int = 0
    var contractStatus: Int = 0
    var contract: Contract? = null

    /** The follow-up contract. */
    class Contract : Serializable {
        var id: Long = 0
        var iopen: Int = 0
        var memberName: String? = null
        var gender: Int = 0
        var age: String? = null
        var idcard: String? = null
        var telephone: String? = null
        var hospitalNumber: String? = null
        var leaveHospitalTime: String? = null
        var dischargeDiagnosis: String? = null
        var createTime: String? = null
        var startTime: String? = null
        var endTime: String? = null
        var contractStatus: Int = 0
    }
}
