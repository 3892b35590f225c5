/*
 * Holds three nullable name and URL strings, each defaulting to empty.
 */
package com.health.exk.home.bean

data class Image(
    val fileName: String? ="",
    val ossUrl: String? = "",
    val smallFileName: String? ="",
)
