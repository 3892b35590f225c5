package com.health.exk.home.bean

/** A day of the remote clinic schedule strip: its date, shown date, weekday and selection. */
class DateModel {
    var date: String? = null
    var formatDate: String? = null
    var week: String? = null
    var isCheck: Boolean = false
}
