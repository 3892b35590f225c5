/*
 * Plain mutable fields for one pharmacy follow-up record, Serializable so the whole object can be
 * written with Java serialization, for example into a Bundle. Every id starts at 0 except inqId,
 * which may be null.
 */
package com.health.exk.home.bean

import java.io.Serializable

/** A pharmacy follow-up visit (回访) of a dispensed prescription. */
class Pharmacy : Serializable {
    var returnId: Long = 0
    var rxId: Long = 0
    var clinicId: Long = 0
    var auditId: Long = 0
    var inqId: Long? = null
    var pid: Long = 0
    var name: String? = null
    var gender: Int = 0
    var age: Int = 0
    var status: Int = 0
    var type: String? = null
    var formName: String? = null
    var returnTime: String? = null
    var receiptDate: String? = null
    var assessmentTime: String? = null
    var assessmentcontent: String? = null
    var feedbackTime: String? = null
}
