package net.cyvofen.familydoctor.postdata

/**
 * A package of a contract: sent with its checked service items only, read back with its package
 * id and name.
 */
class ServicePackage {
    var amt: Double? = null
    var id: String? = null
    var itemName: String? = null
    var packageItemsIds: List<Int>? = null
    var packageId: String? = null
    var packageName: String? = null
}
