package net.cyvofen.cdss.entity

/**
 * Fields are nullable but default to "", so null appears only when passed explicitly.
 */
data class Children(
    val content: String? = "", // 子节点的值
    val id: String? = "", // 子结点id
    val key: String? = "", // 子结点关键字
    val title: String? = "", // 子结点标题
)
