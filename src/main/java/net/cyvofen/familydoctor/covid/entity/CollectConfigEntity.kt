/*
 * Stores one configuration entry in non-nullable mutable fields, so every value must be given at
 * construction.
 */
package net.cyvofen.familydoctor.covid.entity

data class CollectConfigEntity(

    var dictLevel: Int,
    var dictName: String,
    var dictSource: Int,
    var dictType: String,
    var dictValue: String,
    var id: String,
    var num: Int,
    var parentType: String
)
