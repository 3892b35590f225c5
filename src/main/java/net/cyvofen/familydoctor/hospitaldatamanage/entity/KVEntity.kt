package net.cyvofen.familydoctor.hospitaldatamanage.entity

/**
 * A data source of the custom comparison: key is sent, value is shown.
 */
data class KVEntity(
    var key: String = "",
    var value: String = ""
)
