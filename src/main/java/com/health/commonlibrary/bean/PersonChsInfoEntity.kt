/*
 * Bundles one base record with lists of chronic and insurance records; the lists default to empty
 * but still accept null.
 */
package com.health.commonlibrary.bean

data class PersonChsInfoEntity constructor(
    val baseInfo: PersonChsBaseInfoEntity? = null,
    val chronicInfo: List<PersonChsChronicInfoEntity>? = emptyList(),
    val insuInfo: List<PersonChsInsuInfoEntity>? = emptyList(),
)
