package net.cyvofen.cdss.entity

/**
 * data and mapping are required; only title is nullable with a default.
 */
data class Data(
    val data: DataX, // OBJECT
    val mapping: Mapping, // OBJECT
    val title: String? = "" // 新闻标目
)
