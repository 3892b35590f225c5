package net.cyvofen.cdss.entity

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class CDSSICDEntity(
    val name : String="", //ICD 名称
    val code : String="" //ICD编码
)
