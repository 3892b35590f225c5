package com.health.exk.home.bean

import java.io.Serializable

/** A doctor's common phrase (treatment entry): title, text, type and whether it is pinned (iup). */
class ComTerms : Serializable {
    var id: Long = 0
    var title: String? = null
    var detail: String? = null
    var type: String? = null
    var iup: Int = 0

    override fun toString(): String = "ComTerms(id=$id, title=$title, detail=$detail, type=$type, iup=$iup)"
}
