package com.health.exk.home.bean

/** A health education article as its detail screen shows it. */
class HealEduNewsModel {
    var id: Long = 0
    var title: String? = null
    var content: String? = null
    var createTime: String? = null
    var readNum: Int = 0
    var concernType: Int = 0
}
