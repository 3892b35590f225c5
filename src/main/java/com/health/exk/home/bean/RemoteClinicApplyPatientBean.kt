package com.health.exk.home.bean

import java.io.Serializable

/** The patient picked for a remote clinic, consultation or referral. */
class RemoteClinicApplyPatientBean : Serializable {
    var id: Long? = null
    var patientName: String? = null
}
