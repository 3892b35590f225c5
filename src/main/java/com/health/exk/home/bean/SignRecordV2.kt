package com.health.exk.home.bean

/** A family-doctor contract of the signing service list. */
class SignRecordV2 {
    var id: String? = null
    var ehrId: String? = null
    var memberName: String? = null
    var gender: Int = 0
    var age: String? = null
    var status: String? = null
    var createTime: String? = null
    var packageNames: String? = null
}
