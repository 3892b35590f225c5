/*
 * Holds a list of doctor details with name, type and id strings; every field defaults to empty, so
 * it can be built with no arguments.
 */
package net.cyvofen.familydoctor.gov.entity

import com.health.commonlibrary.bean.DoctorDetail

data class HospitalMailListEntity(
    var deptNickname:String ="",
    var dictName:String = "",
    var dictType:String = "",
    var doctorList: ArrayList<DoctorDetail> = ArrayList(),
    var id: String = ""
)
