/*
 * Holds one immutable record that bundles an audit, a bill list, doctor, clinic and hospital
 * identifiers, status and type codes, and diagnosis names and codes, with data-class equality,
 * copy and toString generated from every constructor field.
 */
package com.health.exk.home.bean

/**
 * Only the seven nullable name and code fields default to empty strings, so callers may omit them,
 * though an explicit null is still stored; every other field must be supplied.
 */
data class Rp(
    val audit: Audit,
    val billList: List<EPrescriptionByCheck.ElectronicPrescriptionByCheckInSideBean>,
    val clinicId: String,
    val createTime: String,
    val doctorId: String,
    val hospitalId: String,
    val id: String,
    val provinceFlag: String,
    val qdDoctorId: String,
    val remark: String,
    val rxNumber: String,
    val status: Int,
    val version: String,
    val doctorName: String,
    val  doctorSignature: String,

    val  fyDoctorName:String,
    val useType:String,
    val type:Int,
    val useFrequency:String,
    val icdName:String?="",
    val icdCode:String?="",

    val  diseaseName:String?="",
    val diseName:String?="",
    val diseCode:String?="",
    val diseaseCode:String?="",

    val num:String,
    val rxIcdList: List<ClinicIcd>
)
