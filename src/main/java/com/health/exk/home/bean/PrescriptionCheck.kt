/*
 * Plain Serializable record of a prescription under pharmacist review; unlike Prescription, gender
 * here is text, and the text auditStatus sits beside the integer status.
 */
package com.health.exk.home.bean

import java.io.Serializable

/**
 * One prescription of the pharmacist's review lists.
 */
class PrescriptionCheck : Serializable {
    var rxId: Long = 0
    var clinicId: Long = 0
    var auditId: Long = 0
    var status: Int = 0
    var auditStatus: String? = null
    var type: String? = null
    var drugType: String? = null
    var name: String? = null
    var gender: String? = null
    var age: String? = null
    var openTime: String? = null
    var doctorName: String? = null
    var operator: String? = null
    var assessmentcontent: String? = null
}
