package com.health.exk.home.bean

/**
 * 个人信息查询实体类
 */
data class PersonChsInfoEntity(
    val baseInfo: PersonChsBaseInfoEntity? = null,
    val chronicInfo: List<PersonChsChronicInfoEntity>? = emptyList(),
    val insuInfo: List<PersonChsInsuInfoEntity>? = emptyList(),
)
