package com.health.exk.home.bean

import com.health.exk.home.delegate.IData
import java.io.Serializable

/** A recommended article row of the home screen. */
class Recommend : IData, Serializable {
    var id: Long = 0
    var shortcuts: Int = 0
    var title: String? = null
}
