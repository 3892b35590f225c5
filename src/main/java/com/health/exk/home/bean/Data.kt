/*
 * Holds a mutable DataX list plus nullable id, key and name, each defaulting to empty.
 */
package com.health.exk.home.bean

data class Data(
    val data: MutableList<DataX>,
    val id: String? = "",
    val key: String? = "",
    val name: String? = ""
)
