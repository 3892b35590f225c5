package com.health.exk.home.bean

/** A performance plan of the plan list. */
class PerformancePlan {
    var id: Long = 0
    var planName: String? = null
}
