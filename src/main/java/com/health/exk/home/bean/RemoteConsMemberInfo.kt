/*
 * Holds the patient fields for a remote consultation or referral and is not Serializable. Only
 * gender starts at 0; every other field, including pid, height, weight and both type codes, may be
 * null.
 */
package com.health.exk.home.bean

/** The patient's base information for a remote consultation or referral. */
class RemoteConsMemberInfo {
    var pid: Long? = null
    var memberName: String? = null
    var gender: Int = 0
    var birth: String? = null
    var idcard: String? = null
    var phoneNumber: String? = null
    var nation: String? = null
    var folk: String? = null
    var height: Double? = null
    var weight: Double? = null
    var homeAddress: String? = null
    var workUnit: String? = null
    var insuranceNumber: String? = null
    var insuranceType: Int? = null
    var professionName: String? = null
    var professionType: Int? = null
}
