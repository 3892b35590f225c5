/*
 * Holds one consultation row: service id and type, status, patient name, gender, age and avatar
 * URL, and its send, appointment and start and end time strings.
 */
package com.health.exk.home.bean

import java.io.Serializable

/** One consultation of the legacy consultation lists. */
class ConsultBean : Serializable {
    var serviceId: Long = 0
    var serviceType: Int = 0
    var status: Int = 0
    var pid: Long = 0
    var memberName: String? = null
    var gender: Int = 0
    var age: Int = 0
    var headurl: String? = null
    var sendDate: String? = null
    var appointmentTime: String? = null
    var timeStart: String? = null
    var timeEnd: String? = null
}
