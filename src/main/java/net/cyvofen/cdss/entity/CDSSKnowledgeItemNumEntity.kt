/*
 * Pairs a sub-page position with its displayed item count; neither has a default.
 */
package net.cyvofen.cdss.entity

data class CDSSKnowledgeItemNumEntity(
    val position: Int, // 知识子页roupPosition
    val num: Int // 实际展示子项总数
)
