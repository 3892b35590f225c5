/*
 * Describes an item with id, pid and order, plus SubModule entries; every field has a default, so
 * it can be built empty.
 */
package net.cyvofen.cdss.entity

data class KnowledgeInfoCatalogSubItemEntity(
        val id: Int = 0,
        val name: String? = "",
        val order: Int = 0,
        val pid: Int = 0,
        val subModule: MutableList<SubModule> = mutableListOf()
)
