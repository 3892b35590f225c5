/*
 * Immutable record linking a named package to a contract, with its amount.
 */
package net.cyvofen.familydoctor.data

data class ContractServicePackage(
    val amt: Double,
    val contractId: String,
    val id: String,
    val packageId: String,
    val packageName: String
)
