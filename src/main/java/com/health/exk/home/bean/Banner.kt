package com.health.exk.home.bean

import java.io.Serializable

/** A banner of the internet hospital on the home screen. */
class Banner : Serializable {
    var id: Long = 0
    var shortcuts: Int = 0
}
