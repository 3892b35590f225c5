/*
 * Wraps a list of records of type T with a total held as a string and a page count held as an int.
 */
package com.health.commonlibrary.bean

data class RecordList<T> constructor(
    var records: ArrayList<T> = ArrayList(),
    val total: String = "",
    val pages: Int = 0
)
