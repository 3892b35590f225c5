package com.health.exk.home.bean

/** A patient group, with its members once they are loaded. */
class GroupPatient {
    var groupId: Int = 0
    var groupName: String? = null
    var personNumber: String? = null
    var children: List<Patient>? = null
    var isCheck: Boolean = false
}
