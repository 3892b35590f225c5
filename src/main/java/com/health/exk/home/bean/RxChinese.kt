/*
 * Holds one record of AddUseDrugBean bill items with disease, syndrome, usage and version fields,
 * all nullable except billList.
 */
package com.health.exk.home.bean

/**
 * billList is the only required argument; other fields default to an empty string, zero or an
 * empty list, and all are read-only.
 */
data class RxChinese(
    val billList: List<AddUseDrugBean>,
    val clinicId: String? = "",
    val createTime: String? = "",
    val diseaseCode: String? = "",
    val diseaseName: String? = "",
    val doctorId: String? = "",
    val id: String? = "",
    val num: Int? = 0,
    val provinceFlag: Int? = 0,
    val rxIcdList: MutableList<RxIcd>? = arrayListOf(),
    val status: String? = "",
    val syndromesCode: String? = "",
    val syndromesName: String? = "",
    val type: Int? = 0,
    val useFrequency: String? = "",
    val useFunction: String? = "",
    val useType: String? = "",
    val version: Int? = 0,
)
