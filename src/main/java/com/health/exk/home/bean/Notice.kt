package com.health.exk.home.bean

import com.health.exk.home.delegate.IData
import java.io.Serializable

/** A hospital notice (news item) of the home screen and the notice list. */
class Notice : IData, Serializable {
    var id: Long = 0
    var title: String? = null
    var content: String? = null
    var img: String? = null
    var source: String? = null
    var createTime: String? = null
    var shortcuts: Int = 0
}
