package com.health.exk.home.bean

import java.io.Serializable

/** A department (dictionary entry) with its parent department. */
class Dept : Serializable {
    var id: String? = null
    var dictName: String? = null
    var dictType: String? = null
    var parentDictName: String? = null
    var parentDictType: String? = null
}
