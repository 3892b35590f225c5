package com.health.exk.home.bean

/** A text with the index (tag) of the entry that it came from. */
class StringTagData {
    var name: String? = null
    var tag: Int = 0
}
