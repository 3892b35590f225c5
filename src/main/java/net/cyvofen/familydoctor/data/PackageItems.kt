/*
 * One package item row; both cost fields are mutable strings that default to empty.
 */
package net.cyvofen.familydoctor.data

data class PackageItems(
    val itemName: String,
    val itemsId: String,
    val serviceId: String,
    var governmentsubsidycost: String = "",
    var residentowncost: String = ""
): CheckData()
