package com.health.exk.home.bean

/** A rule that a consultation suggestion breaks, with its description. */
class SuggestOutSideObject {
    var ruleDesc: String? = null
}
