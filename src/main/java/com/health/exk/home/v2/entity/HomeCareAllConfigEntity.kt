/*
 * Bundles eight optional ConfigEntity values by name; any left unsupplied is null, so readers must
 * null-check each.
 */
package com.health.exk.home.v2.entity

data class HomeCareAllConfigEntity(
    val consciousness: ConfigEntity? = null,
    val defecationStatus: ConfigEntity? = null,
    val eatingStatus: ConfigEntity? = null,
    val emotionStatus: ConfigEntity? = null,
    val exerciseMode: ConfigEntity? = null,
    val onsiteResult: ConfigEntity? = null,
    val pipelineCondition: ConfigEntity? = null,
    val remoteResult: ConfigEntity? = null
)
