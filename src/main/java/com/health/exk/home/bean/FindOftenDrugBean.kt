/*
 * Groups a disease code and name with a drug list, usage fields, a count and three diagnosis lists
 * into one value.
 */
package com.health.exk.home.bean

import com.health.commonlibrary.bean.ChineseMedICDEntity

/**
 * Every parameter has a default, so it can be built with no arguments; the lists start empty but
 * are nullable, so callers must still handle null.
 */
data class FindOftenDrugBean(
    val diseCodg: String? = "",
    val diseName: String? = "",
    val drugList: List<AddUseDrugBean>? = ArrayList(),
    val medType: String? = "",
    val useFrequency: String? = "",
    val useType: String? = "",
    val num: Int = 0,
    val tcmDiseases: List<ChineseMedICDEntity>? = ArrayList(),
    val tcmSyndromes: List<ChineseMedICDEntity>? = ArrayList(),
    val icds: List<Icd>? = ArrayList()
)
