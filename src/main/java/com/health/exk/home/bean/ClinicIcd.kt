package com.health.exk.home.bean

import java.io.Serializable

/**
 * An ICD diagnosis of a clinic or prescription (code and name).
 */
class ClinicIcd : Serializable {
    var icdCode: String? = null
    var icdName: String? = null
}
