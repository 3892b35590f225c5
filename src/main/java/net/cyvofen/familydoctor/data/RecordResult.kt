/*
 * Wraps an optional RecordList in a mutable object field, null until set.
 */
package net.cyvofen.familydoctor.data

class RecordResult {
    var `object`: RecordList? = null
}
