package com.health.exk.home.bean

/** The doctors of a remote clinic department, with their fee and the places left. */
class DoctorGrade {
    var doctorList: List<DoctorListBean>? = null

    class DoctorListBean {
        var doctorId: String? = null
        var doctorName: String? = null
        var titleName: String? = null
        var doctorGood: String? = null
        var docIcon: String? = null
        var cost: String? = null
        @get:JvmName("getIsSyNum")
        var isSyNum: Int = 0
        var outpatintTypeId: Int = 0
    }
}
