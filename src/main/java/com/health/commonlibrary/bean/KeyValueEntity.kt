/*
 * Pairs a nullable key with a nullable value, both defaulting to null.
 */
package com.health.commonlibrary.bean

data class KeyValueEntity(
    val key: String?= null,
    val value: String?= null
)
