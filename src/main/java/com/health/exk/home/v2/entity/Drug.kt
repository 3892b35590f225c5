/*
 * Carries one medicine entry as mutable nullable strings, each defaulting to empty.
 */
package com.health.exk.home.v2.entity

/**
 * Any field can still be assigned null despite the empty defaults.
 */
data class Drug(
    var dose: String? = "",
    var doseUnit: String? ="",
    var remark: String? = "",
    var productionMethods: String? = "",
    var num: String? = "", // 数量
    var dcyl: String? = "",
    var ypjx: String? = "", // 剂型
    var frequency: String? = "" // 用药频率
,    var name: String? = ""
,    var quantity: String? = ""
,    var period: String? = ""
,    var route: String? = ""

,    var spec: String? = ""
)
