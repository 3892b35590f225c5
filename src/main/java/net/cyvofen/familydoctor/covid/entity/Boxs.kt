/*
 * Pairs a BoxRecords of T with an integer count that is set separately from the list.
 */
package net.cyvofen.familydoctor.covid.entity

data class Boxs <T> (
    var boxlist: BoxRecords <T>,
    var count: Int
)
