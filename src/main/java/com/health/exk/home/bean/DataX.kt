/*
 * Carries one record of mostly nullable text fields, with a nested Details object holding drug and
 * operation lists.
 */
package com.health.exk.home.bean

/**
 * Each nullable string defaults to an empty string when omitted, but consultsource, id, json and
 * details have no default and must be passed to the constructor.
 */
data class DataX(
    val clinname: String? = "",
    val code: String? = "",
    val consultsource: Any,
    val details: Details,
    val diffcode: String? = "",
    val diffname: String? = "",
    val dist: String? = "",
    val evalcode: String? = "",
    val evalname: String? = "",
    val examorlabcode: String? = "",
    val examorlabname: String? = "",
    val id: Any,
    val json: Any,
    val kl_name: String? = "",
    val kl_type: String? = "",
    val name: String? = "",
    val resultDescribe: String? = ""
)
