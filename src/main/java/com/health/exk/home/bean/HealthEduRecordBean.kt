package com.health.exk.home.bean

/** A sending of a health education article, with the patients it went to. */
class HealthEduRecordBean {
    var articleSendId: Int = 0
    var title: String? = null
    var createTime: String? = null
    var memberNameList: List<String>? = null
}
