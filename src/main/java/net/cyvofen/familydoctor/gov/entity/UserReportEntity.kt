/*
 * Mutable report record; all five string fields must be given, none defaulted.
 */
package net.cyvofen.familydoctor.gov.entity

data class UserReportEntity(
        var createTime: String,
        var createUserName: String,
        var id: String,
        var readStatus: String,
        var workContent: String
)
