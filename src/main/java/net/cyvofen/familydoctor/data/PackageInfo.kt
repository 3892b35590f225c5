/*
 * Describes a service package with its region names and ids, hospital, Double cost amounts,
 * integer status codes and two item lists of different element types.
 */
package net.cyvofen.familydoctor.data

data class PackageInfo(

    val amountReceived: Double,
    val amt: Double,
    val areaId: String,
    val areaName: String,
    val ascription: String,
    val cityId: String,
    val cityName: String,
    val createTime: String,
    val governmentsubsidycost: Double,
    val hospitalId: String,
    val hospitalName: String,
    val id: String,
    val itemName: String,
    val itemsList: List<PackageItems>,
    val packageItems: List<PackageItem>,
    val nature: Int,
    val packagestatus: Int,
    val pattern: Int,
    val provinceId: String,
    val provinceName: String,
    val residentowncost: Double

) {
    /**
     * Declared in the body, so it is left out of the data class's equals, hashCode, toString and
     * copy, and starts empty.
     */
    var ids: List<String> = mutableListOf()
}
