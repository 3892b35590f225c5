/*
 * One user in an approver or copy list; every field has a default.
 */
package net.cyvofen.familydoctor.gov.entity

data class ApproverUser(
    var sort: Int = 0,
    var docIcon: String = "",
    var userId: String = "",
    var userName: String = ""
)
