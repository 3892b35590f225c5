/*
 * Holds one leave application's times, type, reason and status, with every field a String
 * defaulting to empty so it can be built without arguments.
 */
package net.cyvofen.familydoctor.gov.entity

data class GovLeaveEntity(
    var applyId: String = "",
    var applyTime: String = "",
    var applyType: String = "",
    var applyUserName: String = "",
    var docIcon: String = "",
    var endTime: String = "",
    var leaveType: String = "",
    var leaveTypeName: String = "",
    var reason: String = "",
    var startTime: String = "",
    var status: String = ""
)
