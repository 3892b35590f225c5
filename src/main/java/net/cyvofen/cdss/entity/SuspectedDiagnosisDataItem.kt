/*
 * subShow is the only var, so it alone can change after construction; bodyShowed and detail have
 * no defaults and must be passed.
 */
package net.cyvofen.cdss.entity

data class SuspectedDiagnosisDataItem(
        val bodyShowed: Boolean,
        val content: String?="",
        val detail: Boolean,
        val detailType: Int=0,
        val id: String?="",
        val kl_type:String?="",
        val name: String?="",
        val scoreHit: Int=0,
        var subShow: Boolean=false
)
