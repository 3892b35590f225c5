package com.health.exk.home.bean

import java.io.Serializable

/** A column (channel) of the recommended articles. */
class ArticleColumn : Serializable {
    var id: Int = 0
    var name: String? = null
}
