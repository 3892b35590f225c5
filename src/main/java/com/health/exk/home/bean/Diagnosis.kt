/*
 * Holds one follow-up visit row: ids, patient name, gender and age, form name, creation and return
 * times, and return status.
 */
package com.health.exk.home.bean

import java.io.Serializable

/** A registration/diagnosis follow-up visit. */
class Diagnosis : Serializable {
    var id: Long = 0
    var pid: Long = 0
    var memberName: String? = null
    var gender: Int = 0
    var age: Int = 0
    var formName: String? = null
    var creatTime: String? = null
    var returnTime: String? = null
    var returnStatus: Int = 0
}
