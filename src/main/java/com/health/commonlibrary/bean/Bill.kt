package com.health.commonlibrary.bean

/**
 * 收费单
 */
data class Bill(
        val clinicId: String? = "",
        val code: String? = "",
        val doctorId: String? = "",
        val drugId: String? = "",
        val frequency: String? = "",
        val hospitalId: String? = "",
        val id: String? = "",
        val manufacturer: String? = "",
        val name: String? = "",
        val num: String? = "",
        val numDoseUnit: String? = "",
        val period: String? = "",
        val route: String? = "",
        val rxId: String? = "",
        val singleDose: String? = "",
        val singleDoseUnit: String? = "",
        val spec: String? = "",
        val ypjx: String? = ""
)
