/*
 * Response envelope whose data is a page entity, null by default.
 */
package com.health.exk.home.bean

data class KnowledgeInsideObjectEntity(
    val code: Int? = 0,
    val data: KnowledgeInsideDataEntity? = null,
    val success: Boolean? = false,
    val message: String? = ""
)
