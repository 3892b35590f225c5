/*
 * Wraps one non-null tubesId string in its own data class.
 */
package net.cyvofen.familydoctor.covid.entity

data class TubesId(
    var tubesId: String
)
