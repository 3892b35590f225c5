package com.health.exk.home.bean

/** A pharmacist's audit statistics: counts per day (x axis) and the totals. */
class Statistic {
    var xaxis: List<String>? = null
    var total: List<Int>? = null
    var through: List<Int>? = null
    var reject: List<Int>? = null
    var giveUp: List<Int>? = null
    var duration: Double? = null
    var passingRate: String? = null
}
