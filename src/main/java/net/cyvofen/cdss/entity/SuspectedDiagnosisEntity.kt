/*
 * Groups SuspectedDiagnosisDataItem entries in a mutable list; only data has no default, and
 * subShow, starting false, is the only mutable field.
 */
package net.cyvofen.cdss.entity

data class SuspectedDiagnosisEntity(
        val data: MutableList<SuspectedDiagnosisDataItem>,
        val id: String?="",
        val key: String?="",
        val name: String?="",
        val order: Int=0,
        val type: String?="",
        var subShow: Boolean=false
)
