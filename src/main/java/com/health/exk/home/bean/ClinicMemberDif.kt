package com.health.exk.home.bean

/** The patient of a clinic as the clinic detail sends it. */
class ClinicMemberDif {
    var memberId: Long? = null
    var name: String? = null
    var gender: Int = 0
    var idcard: String? = null
    var telephone: String? = null

    override fun toString(): String =
        "ClinicMemberDif(memberId=$memberId, name=$name, gender=$gender, idcard=$idcard, telephone=$telephone)"
}
