/*
 * Generic wrapper that holds one non-null list of records of type T.
 */
package net.cyvofen.familydoctor.covid.entity

data class Records<T>(
    var records: List<T>
)
