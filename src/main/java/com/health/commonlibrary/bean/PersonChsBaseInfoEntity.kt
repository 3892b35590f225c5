/*
 * Immutable holder of a person's base identity details; each field is nullable and defaults to an
 * empty string when not given.
 */
package com.health.commonlibrary.bean

data class PersonChsBaseInfoEntity(val certNo: String? = "",
                                   val gend: String? = "",
                                   val naty: String? = "",
                                   val brdy: String? = "",
                                   val userName: String? = "",
                                   val psnNo: String? = ""
)
