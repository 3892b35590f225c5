package com.health.exk.home.bean

/** The result of a phone follow-up visit: when it was made and what came of it. */
class DianHuaHuiFangResultBean {
    var hfTime: String? = null
    var result: String? = null
}
