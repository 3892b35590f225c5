/*
 * Holds one diagnosis record as fifteen nullable strings defaulting to empty, plus patid as a
 * nullable Int defaulting to 0, and copies it into a GCHospitalMedicalRecordEntity.
 */
package com.health.exk.home.v2.entity

/**
 * 诊断信息表
 */
data class TSHospitalMedicalRecordEntity(
    val assessmentcontent: String? = "", // 评估内容
    val datecreated: String? = "", // 就诊时间；
    val dept: String? = "", // 科室；
    val hospital_name: String? = "", // 医院名称；
    val mainsuit: String? = "", // 主诉；
    val mzid: String? = "", // 就医日志ID；
    val name: String? = "", // 姓名；
    val objectivehistorydesc: String? = "", // 饮食嗜好；
    val operator: String? = "", // 填报人（护士）；
    val pastillnessdesc: String? = "", // 既往病史；
    val patid: Int? = 0, // 长者ID；
    val presentillnessdesc: String? = "", // 现病史；
    val sfzh: String? = "", // 身份证号；
    val telephone: String? = "",
    val handling_opinions: String? = "",
    val allergyhistorydesc: String? = "",
) {
    /**
     * Passes all sixteen properties by position in declaration order, so they must line up with
     * the GC constructor's parameter order; a null here is passed explicitly, so that
     * constructor's defaults do not apply.
     */
    fun toGCHospitalMedicalRecordEntity() = GCHospitalMedicalRecordEntity(
        assessmentcontent,
        datecreated,
        dept,
        hospital_name,
        mainsuit,
        mzid,
        name,
        objectivehistorydesc,
        operator,
        pastillnessdesc,
        patid,
        presentillnessdesc,
        sfzh,
        telephone,
        handling_opinions,
        allergyhistorydesc,

    )
}
