/*
 * Holds a family-doctor signing application as mutable fields; gender and serviceCycle start at 0,
 * and contractServicePackage is typed Any?, so any shape it is given is kept as is.
 */
package com.health.exk.home.bean

/** A signing application of a family-doctor contract. */
class SignMemberInfo {
    var memberName: String? = null
    var gender: Int = 0
    var birthday: String? = null
    var idcard: String? = null
    var telephone: String? = null
    var presentAddr: String? = null
    var applyTime: String? = null
    var contractStartTime: String? = null
    var contractEndTime: String? = null
    var serviceCycle: Int = 0
    var contractServicePackage: Any? = null
    var evidenceFiles: String? = null
    var signatureFile: String? = null
}
