/*
 * Pairs two file names and implements Serializable, so instances can be serialized whole.
 */
package com.health.exk.home.bean

import java.io.Serializable

data class RecordPhoto(
    val fileName: String = "",
    val smallFileName: String = "",
) : Serializable
