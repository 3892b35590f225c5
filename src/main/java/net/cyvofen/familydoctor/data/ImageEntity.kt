/*
 * Pairs fileName and smallFileName as mutable vars, so both can be reassigned.
 */
package net.cyvofen.familydoctor.data

data class ImageEntity(
    var fileName: String,
    var smallFileName: String
)
