package com.health.exk.home.bean

import java.io.Serializable

/**
 * One dictionary entry (for example a dose unit): its type, display name and value.
 */
class DictBean : Serializable {
    var dictType: String? = null
    var dictName: String? = null
    var dictValue: String? = null
}
