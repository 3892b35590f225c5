/*
 * Wraps a single box identifier string in a mutable data class.
 */
package net.cyvofen.familydoctor.covid.entity

data class BoxId (
    var boxId: String
)
