/*
 * Holds one service package record with location, hospital and cost fields, plus a mutable check
 * flag that starts true.
 */
package net.cyvofen.familydoctor.data

data class PackageItem(

    val amountReceived: Double,
    val amt: Double,
    val areaId: String,
    val areaName: String,
    val ascription: Int,
    val cityId: String,
    val cityName: String,
    val createTime: String,
    val detialIdelete: Int,
    val executingAgency: Int,
    val formRelation: String,
    val formType: Int,
    val governmentsubsidycost: Double,
    val hospitalId: String,
    val hospitalName: String,
    val id: String,
    val nature: Int,
    val numberYear: Int,
    val packagestatus: Int,
    val provinceId: String,
    val provinceName: String,
    val residentowncost: Double,
    val serviceDes: String,
    val serviceName: String,
    val updateTime: String,
    var check: Boolean = true
) {
    /**
     * These sit outside the constructor, so equals, hashCode, toString and copy ignore them, and a
     * copy resets them to 0.0 and empty.
     */
    var price: Double = 0.0
    var packageName:String=""
}
