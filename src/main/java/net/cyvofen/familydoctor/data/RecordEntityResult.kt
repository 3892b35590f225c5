/*
 * Wraps an optional RecordEntityList in a mutable object field, null until set.
 */
package net.cyvofen.familydoctor.data

class RecordEntityResult {
    var `object`: RecordEntityList? = null
}
