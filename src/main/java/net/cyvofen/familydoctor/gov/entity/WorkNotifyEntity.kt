package net.cyvofen.familydoctor.gov.entity

/**
 * 描述： 上级工作通知
 */
data class WorkNotifyEntity(
        var content: String="",
        var id: String="",
        var noticeTime: String="",
        var noticeType: String="",
        var noticeTypeName: String="",
        var status: String=""
)
