package com.health.exk.home.bean

import com.health.commonlibrary.bean.Rp

/**
 * The prescriptions found for an id card number.
 */
class PrescriptionBean {
    var data: List<Rp>? = null
}
