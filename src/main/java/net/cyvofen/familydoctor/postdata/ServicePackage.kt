package net.cyvofen.familydoctor.postdata

/**
 * A package as sent with a contract: its checked service items only.
 */
class ServicePackage {
    var amt: Double? = null
    var id: String? = null
    var itemName: String? = null
    var packageItemsIds: List<Int>? = null
}
