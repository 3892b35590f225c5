/*
 * Carries a knowledge type and id, both empty strings by default.
 */
package net.cyvofen.cdss.entity

data class CDSSKnowledgeArgsEntity(
    val klType: String = "", // 知识类型
    val id: String = "" // 知识Id
)
