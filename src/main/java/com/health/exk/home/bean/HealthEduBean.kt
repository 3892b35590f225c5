package com.health.exk.home.bean

/** A health education article of the article lists. */
class HealthEduBean {
    var id: Long = 0
    var title: String? = null
    var synopsis: String? = null
}
