package com.health.exk.home.bean

/** A position (job title) choice. */
class PositionEnum {
    var name: String? = null
}
