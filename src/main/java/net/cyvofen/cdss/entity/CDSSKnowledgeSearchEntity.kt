/*
 * Wraps a single SearchData value, which must always be supplied.
 */
package net.cyvofen.cdss.entity

data class CDSSKnowledgeSearchEntity(
    val data: SearchData // Object
)
