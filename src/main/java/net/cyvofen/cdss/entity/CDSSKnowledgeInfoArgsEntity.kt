/*
 * Holds knowledge headings plus DataSubModule detail rows nested by list; both default empty.
 */
package net.cyvofen.cdss.entity

data class CDSSKnowledgeInfoArgsEntity(
    val mappings: List<String> = ArrayList(), // 知识标目列表
    val contents: List<List<DataSubModule>> = ArrayList(), // 知识明细列表
)
