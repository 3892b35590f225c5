/*
 * Selectable item whose type and status default to empty strings.
 */
package net.cyvofen.familydoctor.covid.select

data class SelectEntity(
        var id: String?,
        var name: String?,
        var type: String? = "",
        var status: String = ""
)
