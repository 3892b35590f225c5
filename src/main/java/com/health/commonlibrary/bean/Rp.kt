/*
 * Bundles one record's billed items, doctor and signature fields, disease and syndrome codes, and
 * traditional Chinese medicine disease and syndrome lists into a single immutable data class.
 */
package com.health.commonlibrary.bean

/**
 * Every parameter has a default, so Rp() builds a blank instance. Nullable strings default to ""
 * rather than null, so readers should handle both. Lists default to empty, and status and type
 * default to 0.
 */
data class Rp(
    val audit: Audit = Audit(),
    val billList: List<InquiryServiceInsideDto> = ArrayList(), // 开立的项目
    val clinicId: String? = "",
    val createTime: String? = "",
    val diseaseCode: String? = "",
    val diseaseName: String? = "",
    val doctorId: String? = "",
    val doctorName: String? = "",
    val doctorSignature: String? = "",
    val endTime: String? = "",
    val fyDoctorName: String? = "",
    val fyDoctorSignature: String? = "",
    val hospitalId: String? = "",
    val id: String? = "",
    val jobId: String? = "",
    val provinceFlag: String? = "",
    val qdDoctorId: String? = "",
    val remark: String? = "",
    val rxNumber: String? = "",
    val icdCode: String? = "", // 疾病code
    val icdName: String? = "", // 疾病名
    val num: Int? = 0,
    val rxIcdList: List<RxIcd> = ArrayList(),
    val status: Int = 0,
    val syndromesCode: String? = "", // 证候code
    val syndromesName: String? = "", //证候名
    val tcmDiseases: List<ChineseMedICDEntity>? = ArrayList(), // 中医疾病
    val tcmSyndromes: List<ChineseMedICDEntity>? = ArrayList(), // 中医证候
    val type: Int = 0,
    val uploadStatus: String? = "",
    val useFrequency: String? = "",
    val useFunction: String? = "",
    val useType: String? = "",
    val medType: String? = "",
    val version: String? = ""
)
