/*
 * Holds one work report's content, next-day plan, read status and author; no field has a default,
 * so every value must be given when it is constructed.
 */
package net.cyvofen.familydoctor.gov.entity

data class ReportDetail(
        var createTime: String,
        var createUserName: String,
        var helpContent: String,
        var id: String,
        var readStatus: String,
        var reportUserId: String,
        var reportUserName: String,
        var tomorrowPlan: String,
        var workContent: String,
        var isUpdate:String
)
