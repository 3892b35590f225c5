/*
 * One service item of a contract package, with its amount and cost fields; numberYear defaults to
 * "1". It is not a data class, so equality compares references.
 */
package net.cyvofen.familydoctor.data

class ContractPackageItems(
    val amt: Double,
    val contractId: String,
    val governmentsubsidycost: Double,
    val id: String,
    val itemId: String,
    val packageId: String,
    val residentowncost: Double,
    val serviceDes: String,
    val serviceName: String,
    val numberYear:String = "1"
) {
}
