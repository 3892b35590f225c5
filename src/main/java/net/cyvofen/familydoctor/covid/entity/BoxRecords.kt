/*
 * Holds a mutable ArrayList of records whose element type T is generic.
 */
package net.cyvofen.familydoctor.covid.entity

data class BoxRecords<T> (
        var records: ArrayList<T>
        )
