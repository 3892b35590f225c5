package com.health.exk.home.bean

/** A follow-up contract with the patient's inpatient registration and the planned visits. */
class FupSignInfo {
    var contract: FollowUpSign.Contract? = null
    var inpatientRegistration: InpatientRegistration? = null
    var visits: List<Visit>? = null

    class InpatientRegistration {
        var hospitalStayTime: String? = null
        var inpatientDept: String? = null
        var certifiedDoctor: String? = null
    }
}
