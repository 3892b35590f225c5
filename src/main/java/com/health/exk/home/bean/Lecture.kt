package com.health.exk.home.bean

import java.io.Serializable

/**
 * A lecture of the lecture room list.
 */
class Lecture : Serializable {
    var id: Long = 0
    var title: String? = null
    var doctorName: String? = null
    var headImg: String? = null
    var playStatus: Int = 0
    var shortcuts: Int = 0
}
