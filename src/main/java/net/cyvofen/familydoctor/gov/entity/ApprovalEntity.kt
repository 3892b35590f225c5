/*
 * Carries an approval request: approver and copied user lists, a configuration type, paging and a
 * user id.
 */
package net.cyvofen.familydoctor.gov.entity

data class ApprovalEntity(
    var approverUserList: MutableList<ApproverUser>,
    var ccUser: String,
    var ccUserList: MutableList<ApproverUser>,
    var confType: String,
    var pageNo: Int,
    var pageSize: Int,
    var userId: String
)
