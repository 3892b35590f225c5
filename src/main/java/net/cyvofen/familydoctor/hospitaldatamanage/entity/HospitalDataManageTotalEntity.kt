/*
 * Holds one set of hospital totals, grouped as six measures, each with a value, a change and a
 * status field, all stored as nullable strings.
 */
package net.cyvofen.familydoctor.hospitaldatamanage.entity

/**
 * As a data class, equality, hashing and copy cover all eighteen fields; any field may be null,
 * and no value is checked or converted here.
 */
data class HospitalDataManageTotalEntity(
    var clincAmountTotal: String?,
    var clincAmountTotalChange: String?,
    var clincAmountTotalStatus: String?,
    var inHospitalAmountTotal: String?,
    var inHospitalAmountTotalChange: String?,
    var inHospitalAmountTotalStatus: String?,
    var inHospitalPersonNum: String?,
    var inHospitalPersonNumChange: String?,
    var inHospitalPersonNumStatus: String?,
    var orderPersonNum: String?,
    var orderPersonNumChange: String?,
    var orderPersonNumStatus: String?,
    var outHospitalPersonNum: String?,
    var outHospitalPersonNumChange: String?,
    var outHospitalPersonNumStatus: String?,
    var registerPersonNum: String?,
    var registerPersonNumChange: String?,
    var registerPersonNumStatus: String?
)
